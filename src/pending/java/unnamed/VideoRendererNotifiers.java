/*
 * Eleven static notifiers for the com.google.android.exoplayer2 video renderer listener, covering
 * dropped frames, first frame, codec errors, decoder setup and release, enable and disable, frame
 * processing offset, input format and video size. Every body is empty, so none calls the listener
 * or checks its arguments.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

public abstract class VideoRendererNotifiers {
  /**
   * Any dropped frame count and elapsed time are accepted, zero or negative included, since
   * neither is read.
   */
  public static void notifyDroppedFrames(VideoRendererEventListener listener, int droppedFrameCount, long elapsedMs) {
  }

  public static void notifyRenderedFirstFrame(VideoRendererEventListener listener, Object output, long renderTimeMs) {
  }

  /**
   * The codec error is not rethrown, so a caller sees no failure from this call.
   */
  public static void notifyVideoCodecError(VideoRendererEventListener listener, Exception videoCodecError) {
  }

  public static void notifyVideoDecoderInitialized(VideoRendererEventListener listener, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
  }

  public static void notifyVideoDecoderReleased(VideoRendererEventListener listener, String decoderName) {
  }

  public static void notifyVideoEnabled(VideoRendererEventListener listener, DecoderCounters decoderCounters) {
  }

  public static void notifyVideoDisabled(VideoRendererEventListener listener, DecoderCounters decoderCounters) {
  }

  public static void notifyVideoFrameProcessingOffset(VideoRendererEventListener listener, long totalProcessingOffsetUs, int frameCount) {
  }

  /**
   * Takes only the format, with no reuse evaluation; like the overload below it, it does nothing.
   */
  public static void notifyInputFormat(VideoRendererEventListener listener, Format format) {
  }

  public static void notifyInputFormatWithReuse(VideoRendererEventListener listener, Format inputFormat, DecoderReuseEvaluation decoderReuseEvaluation) {
  }

  public static void notifyVideoSizeChanged(VideoRendererEventListener listener, VideoSize videoSize) {
  }
}
