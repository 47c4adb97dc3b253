// Stands in for the MoPub ad SDK's native renderer type: the layout that one ad network's
// native ads are drawn into.
package com.mopub.nativeads;

public interface MoPubAdRenderer {
    int getLayoutId();
}
