/*
 * Static helpers for FailableIntConsumer: chaining two consumers into a ChainedIntConsumer,
 * feeding one int to both in order, and two no-op forms.
 */
package unnamed;

import java.util.Objects;

import org.apache.commons.lang3.function.FailableIntConsumer;

public abstract class FailableIntConsumers {
    // Reads NOP once when the class loads.
    static {
        FailableIntConsumer consumer = FailableIntConsumer.NOP;
    }

    /**
     * Only after is null-checked; a null consumer passes this check.
     */
    public static FailableIntConsumer andThen(FailableIntConsumer consumer, FailableIntConsumer after) {
        Objects.requireNonNull(after);
        return new ChainedIntConsumer(consumer, after);
    }

    /**
     * consumer runs first, and a Throwable from it stops after from running.
     */
    public static void acceptBoth(FailableIntConsumer consumer, FailableIntConsumer after, int value) throws Throwable {
        consumer.accept(value);
        after.accept(value);
    }

    public static void acceptNothing(int value) {
    }

    public static FailableIntConsumer noOpConsumer() {
        return FailableIntConsumer.NOP;
    }
}
