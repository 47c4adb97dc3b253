/*
 * Track selector invalidation listener with no state: invalidation calls a static DownloadHelper
 * method, and renderer capability changes pass this listener and the renderer to
 * InvalidationListenerDefaults.
 */
package unnamed;

import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.trackselection.TrackSelector;

public final class TrackSelectionInvalidationListener implements TrackSelector.InvalidationListener {

  @Override // androidx.media3.exoplayer.trackselection.TrackSelector.InvalidationListener
  public void onRendererCapabilitiesChanged(Renderer renderer) {
    InvalidationListenerDefaults.onRendererCapabilitiesChanged(this, renderer);
  }

  @Override // androidx.media3.exoplayer.trackselection.TrackSelector.InvalidationListener
  public final void onTrackSelectionsInvalidated() {
    DownloadHelper.b();
  }
}
