package unnamed;

import org.apache.commons.lang3.function.FailableBiConsumer;

/**
 * Adapts Object.wait(long, int) on a fixed monitor to a two-argument consumer.
 */
public final class MonitorWaitConsumer implements FailableBiConsumer {
    public final Object monitor;

    public MonitorWaitConsumer(Object object) {
        this.monitor = object;
    }

    @Override
    public final void accept(Object object, Object object2) throws InterruptedException {
        this.monitor.wait((Long)object, (Integer)object2);
    }

    @Override
    public FailableBiConsumer andThen(FailableBiConsumer failableBiConsumer) {
        return FailableBiConsumers.andThen(this, failableBiConsumer);
    }
}
