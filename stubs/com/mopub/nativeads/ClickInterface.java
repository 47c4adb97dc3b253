// Stands in for the MoPub ad SDK's click contract of a native ad.
package com.mopub.nativeads;

import android.view.View;

public interface ClickInterface {
    void handleClick(View view);
}
