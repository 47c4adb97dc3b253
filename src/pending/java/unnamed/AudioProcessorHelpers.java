package unnamed;

import androidx.media3.common.audio.AudioProcessor;

/** A collection of helper methods for extension functions of {@link AudioProcessor}. */
public abstract class AudioProcessorHelpers {

  /**
   * Returns the input duration unchanged.
   *
   * @param audioProcessor The audio processor, not consulted.
   * @param inputDurationUs The input, unprocessed, duration in microseconds.
   */
  public static long getOutputDuration(AudioProcessor audioProcessor, long inputDurationUs) {
    // The duration is passed through as is. For example, 1000000 microseconds in gives 1000000
    // out.
    return inputDurationUs;
  }
}
