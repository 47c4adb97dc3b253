/*
 * Ten static notifiers for the media3 video renderer listener, covering dropped frames, first
 * frame, codec errors, decoder initialization and release, enable and disable, frame processing
 * offset, input format with reuse and video size changes. Each has an empty body, so no listener
 * call happens and no argument is checked.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public abstract class VideoRendererNotifiersV2 {
  public static void notifyDroppedFrames(
      VideoRendererEventListener listener, int droppedFrameCount, long elapsedMs) {
  }

  /**
   * The output object may be of any type or null, since it is never read or cast.
   */
  public static void notifyRenderedFirstFrame(
      VideoRendererEventListener listener, Object output, long renderTimeMs) {
  }

  public static void notifyVideoCodecError(
      VideoRendererEventListener listener, Exception videoCodecError) {
  }

  /**
   * The two timing values are accepted as given, with no ordering or range check.
   */
  public static void notifyVideoDecoderInitialized(
      VideoRendererEventListener listener,
      String decoderName,
      long initializedTimestampMs,
      long initializationDurationMs) {
  }

  public static void notifyVideoDecoderReleased(
      VideoRendererEventListener listener, String decoderName) {
  }

  public static void notifyVideoEnabled(
      VideoRendererEventListener listener, DecoderCounters decoderCounters) {
  }

  public static void notifyVideoDisabled(
      VideoRendererEventListener listener, DecoderCounters decoderCounters) {
  }

  public static void notifyVideoFrameProcessingOffset(
      VideoRendererEventListener listener, long totalProcessingOffsetUs, int frameCount) {
  }

  /**
   * Neither the format nor the reuse evaluation is inspected, so passing null has no effect.
   */
  public static void notifyInputFormatWithReuse(
      VideoRendererEventListener listener,
      Format inputFormat,
      DecoderReuseEvaluation decoderReuseEvaluation) {
  }

  public static void notifyVideoSizeChanged(
      VideoRendererEventListener listener, VideoSize videoSize) {
  }
}
