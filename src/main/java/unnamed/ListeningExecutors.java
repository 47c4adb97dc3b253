/*
 * Static wrappers that submit a Runnable, a Runnable with a preset result, or a Callable to a
 * Guava ListeningExecutorService and return its future as a plain Future.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public abstract class ListeningExecutors {
    public static Future submitRunnable(ListeningExecutorService service, Runnable task) {
        return service.submit(task);
    }

    public static Future submitRunnableWithResult(ListeningExecutorService service, Runnable task,
            Object result) {
        // The future yields result once task completes.
        return service.submit(task, result);
    }

    public static Future submitCallable(ListeningExecutorService service, Callable task) {
        return service.submit(task);
    }
}
