/*
 * Runs two int consumers on the same value through FailableIntConsumers.acceptBoth; andThen passes
 * this object to FailableIntConsumers.andThen, so longer chains nest.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableIntConsumer;

/**
 * Int consumer built by FailableIntConsumers.andThen: consumer, then after.
 */
public final class ChainedIntConsumer implements FailableIntConsumer {
    public final FailableIntConsumer consumer;
    public final FailableIntConsumer after;

    public ChainedIntConsumer(FailableIntConsumer consumer, FailableIntConsumer after) {
        this.consumer = consumer;
        this.after = after;
    }

    @Override
    public FailableIntConsumer andThen(FailableIntConsumer next) {
        return FailableIntConsumers.andThen(this, next);
    }

    @Override
    public void accept(int value) throws Throwable {
        // consumer goes to acceptBoth first and after second, the order in which the constructor
        // stored them.
        FailableIntConsumers.acceptBoth(consumer, after, value);
    }
}
