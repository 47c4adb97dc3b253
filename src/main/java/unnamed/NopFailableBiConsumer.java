/*
 * Bi-consumer whose accept ignores both arguments; andThen returns a ComposedBiConsumer running
 * this no-op then other, and throws NullPointerException when other is null.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableBiConsumer;

public final class NopFailableBiConsumer implements FailableBiConsumer {

  @Override // org.apache.commons.lang3.function.FailableBiConsumer
  public final void accept(Object t, Object u) {
    FailableBiConsumers.acceptNothing(t, u);
  }

  @Override // org.apache.commons.lang3.function.FailableBiConsumer
  public FailableBiConsumer andThen(FailableBiConsumer other) {
    return FailableBiConsumers.andThen(this, other);
  }
}
