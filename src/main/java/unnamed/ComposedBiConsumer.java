/*
 * Runs two bi-consumers in order on the same pair of arguments; if the first throws, the second is
 * skipped and the throwable propagates. andThen makes this pair the first stage of a new
 * ComposedBiConsumer and rejects a null follower.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableBiConsumer;

public final class ComposedBiConsumer implements FailableBiConsumer {

  public final FailableBiConsumer first;
  public final FailableBiConsumer second;

  public ComposedBiConsumer(FailableBiConsumer first, FailableBiConsumer second) {
    this.first = first;
    this.second = second;
  }

  @Override // org.apache.commons.lang3.function.FailableBiConsumer
  public final void accept(Object t, Object u) throws Throwable {
    FailableBiConsumers.acceptBoth(this.first, this.second, t, u);
  }

  @Override // org.apache.commons.lang3.function.FailableBiConsumer
  public FailableBiConsumer andThen(FailableBiConsumer after) {
    return FailableBiConsumers.andThen(this, after);
  }
}
