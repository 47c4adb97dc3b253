/*
 * Builds a comma-separated list of numeric codes for the shopping apps whose scheme URL passes
 * BoomUtils.canHandleIntent as a VIEW intent. The list feeds the banner request.
 */
package com.dalsano.android.ads.util;

import android.content.Intent;
import android.net.Uri;

public class SchemeUrlUtils {

    private final static String[] sellAppSchemes = {
            "lazada://pages.lazada.sg",
            "aliexpress://",
            "com.amazon.mobile.shopping://"
    };

    /**
     * Parallel to sellAppSchemes: the code at index i is reported when scheme i is handled, so
     * both arrays need the same order and length.
     */
    private final static int[] sellAppTypes = {
            ISellType.LAZADA,
            ISellType.ALIEXPRESS,
            ISellType.AMAZON,
    };


    public static String getInstallSellAppTypes() {
        StringBuffer typesBuffer = new StringBuffer();

        for (int i = 0; i < sellAppSchemes.length; i++) {
            if (BoomUtils.canHandleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(sellAppSchemes[i])))) {
                // A comma goes only between codes. If the first and third schemes are handled the
                // result is "1,3", and if none are it is empty.
                if (typesBuffer.length() <= 0) {
                    typesBuffer.append(sellAppTypes[i]);
                } else {
                    typesBuffer.append(",");
                    typesBuffer.append(sellAppTypes[i]);
                }
            }
        }

        return typesBuffer.toString();
    }

    public interface ISellType {
        public static final int LAZADA = 1;
        public static final int ALIEXPRESS = 2;
        public static final int AMAZON = 3;
    }
}
