/*
 * Chains two failable double consumers so that one accept call feeds the same value to both, first
 * and then second, through FailableDoubleConsumers.acceptBoth.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableDoubleConsumer;

public final class ChainedDoubleConsumer implements FailableDoubleConsumer {
    public final FailableDoubleConsumer first;
    public final FailableDoubleConsumer second;

    public ChainedDoubleConsumer(FailableDoubleConsumer first, FailableDoubleConsumer second) {
        this.first = first;
        this.second = second;
    }

    /**
     * If first throws, the Throwable propagates and second never receives the value.
     */
    @Override
    public final void accept(double value) throws Throwable {
        FailableDoubleConsumers.acceptBoth(first, second, value);
    }

    @Override
    public FailableDoubleConsumer andThen(FailableDoubleConsumer consumer) {
        return FailableDoubleConsumers.andThen(this, consumer);
    }
}
