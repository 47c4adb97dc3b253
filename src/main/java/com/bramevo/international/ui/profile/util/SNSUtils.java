package com.bramevo.international.ui.profile.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens a user's social account page (Facebook, Twitter) from the handle that the profile shows;
 * the handle may carry its leading "@". The page opens in the app that takes the address, or in a
 * browser.
 */
public class SNSUtils {

    public static void goFaceBook(Context context, String nickName) {
        open(context, "https://www.facebook.com/", nickName);
    }

    public static void goTwitter(Context context, String nickName) {
        open(context, "https://twitter.com/", nickName);
    }

    private static void open(Context context, String host, String nickName) {
        if (context == null || TextUtils.isEmpty(nickName)) {
            return;
        }
        String name = nickName.startsWith("@") ? nickName.substring(1) : nickName;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(host + Uri.encode(name)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app or browser takes the address
        }
    }
}
