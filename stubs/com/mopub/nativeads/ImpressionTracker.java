// Stands in for the MoPub ad SDK's impression tracker: records an ad's impression once its view
// is added (no visibility measuring here).
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;

import java.util.WeakHashMap;

public class ImpressionTracker {
    private final WeakHashMap<View, ImpressionInterface> tracked = new WeakHashMap<>();

    public ImpressionTracker(Context context) {
    }

    public void addView(View view, ImpressionInterface ad) {
        tracked.put(view, ad);
        if (!ad.isImpressionRecorded()) {
            ad.recordImpression(view);
        }
    }

    public void removeView(View view) {
        tracked.remove(view);
    }
}
