// Stands in for the MoPub ad SDK's click handler: a click on the ad's view goes to the ad.
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;

public class NativeClickHandler {
    public NativeClickHandler(Context context) {
    }

    public void setOnClickListener(View view, ClickInterface clickInterface) {
        view.setOnClickListener(clickInterface::handleClick);
    }

    public void clearOnClickListener(View view) {
        view.setOnClickListener(null);
    }
}
