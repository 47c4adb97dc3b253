/*
 * Runs a task on the serial executor obtained from the given WorkManager task executor.
 */
package unnamed;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public abstract class TaskExecutors {
  public static void executeSerial(TaskExecutor stub, Runnable r) {
    stub.getSerialTaskExecutor().execute(r);
  }
}
