/* Stand-in for the Mintegral SDK (com.mbridge.msdk), which no registry here serves. No ads are served: every load
 * answers "no fill" to its listener, on the main thread. */
package com.mbridge.msdk.out;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Loads native ads of one unit; load answers "no fill". */
public class MBNativeHandler {
    private final Map<String, Object> properties;
    private NativeListener.NativeAdListener adListener;

    public MBNativeHandler(Map<String, Object> properties, Context context) {
        this.properties = properties;
    }

    public static Map<String, Object> getNativeProperties(String placementId, String unitId) {
        Map<String, Object> map = new HashMap<>();
        map.put("placement_id", placementId);
        map.put("unit_id", unitId);
        return map;
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        this.adListener = listener;
    }

    public boolean load() {
        final NativeListener.NativeAdListener l = adListener;
        NoFill.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onAdLoadError(NoFill.MESSAGE);
                }
            }
        });
        return true;
    }

    public void registerView(View view, List<View> clickViews, Campaign campaign) {
    }

    public String getRequestId() {
        return null;
    }

    public void release() {
        adListener = null;
    }
}
