/*
 * A failable two-argument consumer that makes the calling thread wait on a stored monitor, taking
 * the first argument as a timeout in milliseconds and the second as extra nanoseconds; andThen
 * chains through FailableBiConsumers.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableBiConsumer;

public final class MonitorWaitConsumer implements FailableBiConsumer {
    public final Object monitor;

    public MonitorWaitConsumer(Object monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void accept(Object t, Object u) throws InterruptedException {
        // The caller must hold this monitor's lock or Object.wait throws
        // IllegalMonitorStateException; a negative timeout or nanos outside 0 to 999999 throws
        // IllegalArgumentException, an Integer as the first argument throws ClassCastException,
        // and null fails on unboxing. Example: accept(500L, 0) waits up to half a second.
        this.monitor.wait((Long)t, (Integer)u);
    }

    @Override
    public FailableBiConsumer andThen(FailableBiConsumer after) {
        return FailableBiConsumers.andThen(this, after);
    }
}
