/*
 * Static helpers for FailableDoubleConsumer: chaining two consumers into a ChainedDoubleConsumer,
 * feeding one value to both in order, and two no-op forms.
 */
package unnamed;

import java.util.Objects;

import org.apache.commons.lang3.function.FailableDoubleConsumer;

public abstract class FailableDoubleConsumers {
    // Reads NOP once when the class loads.
    static {
        FailableDoubleConsumer consumer = FailableDoubleConsumer.NOP;
    }
    /**
     * Only after is null-checked, so a null consumer is accepted here and fails with
     * NullPointerException once the chain's accept runs.
     */
    public static FailableDoubleConsumer andThen(FailableDoubleConsumer consumer, FailableDoubleConsumer after) {
        Objects.requireNonNull(after);
        return new ChainedDoubleConsumer(consumer, after);
    }
    /**
     * consumer always runs before after; if consumer throws, after is skipped.
     */
    public static void acceptBoth(FailableDoubleConsumer consumer, FailableDoubleConsumer after, double value) throws Throwable {
        consumer.accept(value);
        after.accept(value);
    }
    public static void acceptNothing(double value) {
    }

    public static FailableDoubleConsumer noOpConsumer() {
        return FailableDoubleConsumer.NOP;
    }
}
