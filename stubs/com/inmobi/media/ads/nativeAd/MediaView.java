/* Stand-in for the InMobi SDK (com.inmobi), which no registry here serves. No ads are served: every load answers
 * NO_FILL to its listener, on the main thread. */
package com.inmobi.media.ads.nativeAd;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
