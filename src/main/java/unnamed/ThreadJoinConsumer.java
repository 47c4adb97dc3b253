/*
 * Waits on a stored thread through Thread.join, taking the timeout from the two consumer
 * arguments: a Long of milliseconds and an Integer of nanoseconds.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableBiConsumer;

public final class ThreadJoinConsumer implements FailableBiConsumer {

    public final Thread thread;

    public ThreadJoinConsumer(Thread thread) {
        this.thread = thread;
    }

    @Override // org.apache.commons.lang3.function.FailableBiConsumer
    public final void accept(Object t, Object u) {
        try {
            Long timeoutMillis = (Long) t;
            Integer nanos = (Integer) u;
            this.thread.join(timeoutMillis.longValue(), nanos.intValue());
        } catch (Throwable th) {
            // Errors, including InterruptedException, wrong argument types or null unboxing,
            // propagate unchanged and unwrapped.
            throw rethrow(th);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableBiConsumer
    public FailableBiConsumer andThen(FailableBiConsumer after) {
        return FailableBiConsumers.andThen(this, after);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns; the cast to the inferred RuntimeException lets checked throwables escape
        // undeclared.
        throw (T) thrown;
    }
}
