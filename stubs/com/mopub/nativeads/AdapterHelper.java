// Stands in for the MoPub ad SDK's helper that inflates a native ad's view. No ad is ever loaded
// here, so it only inflates the binder's layout into the parent (an empty view without one).
package com.mopub.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AdapterHelper {
    private final Context context;

    public AdapterHelper(Context context, int start, int interval) {
        this.context = context;
    }

    public View getAdView(View convertView, ViewGroup parent, NativeAd nativeAd, ViewBinder viewBinder) {
        if (convertView != null) {
            return convertView;
        }
        if (viewBinder != null && viewBinder.layoutId != 0) {
            return LayoutInflater.from(context).inflate(viewBinder.layoutId, parent, false);
        }
        return new View(context);
    }
}
