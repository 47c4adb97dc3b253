package unnamed;

import androidx.media3.common.Effect;

/** A collection of helper methods for extension functions on {@link Effect}. */
public abstract class EffectHelpers {

  /**
   * Returns the input duration unchanged.
   *
   * @param effect The {@link Effect}, not consulted.
   * @param inputDurationUs The input, unprocessed, duration in microseconds.
   */
  public static long getOutputDuration(Effect effect, long inputDurationUs) {
    // The duration is passed through unchanged. For example, an input of 500 gives 500.
    return inputDurationUs;
  }
}
