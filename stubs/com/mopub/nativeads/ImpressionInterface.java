// Stands in for the MoPub ad SDK's impression contract of a native ad.
package com.mopub.nativeads;

import android.view.View;

public interface ImpressionInterface {
    void recordImpression(View view);

    boolean isImpressionRecorded();

    void setImpressionRecorded();
}
