/*
 * Provides static wrappers that schedule work on a Guava ListeningScheduledExecutorService. They
 * return its futures widened to plain ScheduledFuture, dropping the listenable type.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Static forwarders to the scheduling methods of {@link ListeningScheduledExecutorService}.
 */
public abstract class ScheduledExecutors {

    public static ScheduledFuture scheduleRunnable(ListeningScheduledExecutorService executor, Runnable command, long delay, TimeUnit unit) {
        // Runs command once after the delay; the returned future's get yields null once it
        // completes.
        return executor.schedule(command, delay, unit);
    }

    public static ScheduledFuture scheduleCallable(ListeningScheduledExecutorService executor, Callable callable, long delay, TimeUnit unit) {
        // Runs the callable once after the delay; the future yields the callable's result or its
        // exception.
        return executor.schedule(callable, delay, unit);
    }

    public static ScheduledFuture scheduleFixedRate(ListeningScheduledExecutorService executor, Runnable command, long initialDelay, long period, TimeUnit unit) {
        // Start times are fixed: initialDelay 1 and period 5 seconds give runs at 1, 6 and 11,
        // whatever each run takes.
        return executor.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    public static ScheduledFuture scheduleFixedDelay(ListeningScheduledExecutorService executor, Runnable command, long initialDelay, long delay, TimeUnit unit) {
        // Each run starts delay after the previous run ends: a 2-second task with initialDelay 1
        // and delay 5 starts at 1, 8 and 15.
        return executor.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }
}
