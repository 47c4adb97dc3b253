package unnamed;

import java.util.Objects;

import org.apache.commons.lang3.function.FailableBiConsumer;

/**
 * Static helpers behind the bi-consumer compositions and the NOP constant.
 */
public abstract class FailableBiConsumers {

  static {
    FailableBiConsumer consumer = FailableBiConsumer.NOP;
  }

  /**
   * Composes a new bi-consumer that performs, in sequence, {@code before} and {@code after} operations on the same input.
   */
  public static FailableBiConsumer andThen(FailableBiConsumer before, FailableBiConsumer after) {
    // Null is rejected at composition time, not when the consumer runs.
    Objects.requireNonNull(after);
    return new ComposedBiConsumer(before, after);
  }

  public static void acceptBoth(FailableBiConsumer before, FailableBiConsumer after,
      Object firstObj, Object secondObj) throws Throwable {
    // Order matters: an exception here skips the second call.
    before.accept(firstObj, secondObj);
    after.accept(firstObj, secondObj);
  }

  /** Accepts both values and does nothing. */
  public static void acceptNothing(Object t, Object u) {}

  /** Returns the NOP bi-consumer. */
  public static FailableBiConsumer nop() {
    return FailableBiConsumer.NOP;
  }
}
