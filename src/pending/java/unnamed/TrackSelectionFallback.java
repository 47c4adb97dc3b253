/*
 * Fallback hooks for a media3 ExoTrackSelection: the three lifecycle methods have empty bodies,
 * shouldCancelChunkLoad always answers false and getLatestUpdateTime returns a fixed value.
 */
package unnamed;

import androidx.media3.exoplayer.source.chunk.Chunk;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import java.util.List;

public abstract class TrackSelectionFallback {
  public static void enable(ExoTrackSelection trackSelection) {
  }

  public static void setPlaybackActive(ExoTrackSelection trackSelection, boolean playbackActive) {
  }

  public static void disable(ExoTrackSelection trackSelection) {
  }

  public static boolean shouldCancelChunkLoad(
      ExoTrackSelection trackSelection,
      long playbackPositionUs,
      Chunk loadingChunk,
      List queue) {
    return false;
  }

  public static long getLatestUpdateTime(ExoTrackSelection trackSelection) {
    // The sum is done in int arithmetic, giving -2147483647, and then widened to long; it is not
    // Long.MIN_VALUE.
    return Integer.MIN_VALUE + 1;
  }
}
