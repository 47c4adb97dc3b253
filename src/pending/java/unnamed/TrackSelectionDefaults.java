/*
 * Default hooks for an ExoTrackSelection: enable, setPlaybackActive and disable do nothing,
 * shouldCancelChunkLoad never asks to cancel, and getLatestUpdateTime reports Long.MIN_VALUE.
 */
package unnamed;

import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import java.util.List;

public abstract class TrackSelectionDefaults {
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
    // Returns false whatever the position, loading chunk or queue, including an empty or null
    // queue.
    return false;
  }

  public static long getLatestUpdateTime(ExoTrackSelection trackSelection) {
    return Long.MIN_VALUE;
  }
}
