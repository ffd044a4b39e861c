/*
 * Runs tasks on the executor it was given unless the released flag is set, and keeps a thread-safe
 * list of outputs that those tasks may fill. executeSafely runs the failure callback instead of
 * the task when the processor is released or the executor rejects the task.
 */
package processing;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/** Runs work on its executor and keeps the outputs handed to it. */
public class SurfaceProcessor {
  public final AtomicBoolean released = new AtomicBoolean();
  /**
   * Copy-on-write, so a reader can iterate the list while tasks on the executor add outputs.
   */
  public final List<SurfaceOutputHandle> outputs = new CopyOnWriteArrayList<>();
  private final Executor executor;

  public SurfaceProcessor(Executor executor) {
    this.executor = executor;
  }

  /**
   * onFailure runs on the caller's thread in both cases; any exception other than
   * RejectedExecutionException passes up to the caller.
   */
  public void executeSafely(Runnable task, Runnable onFailure) {
    if (released.get()) {
      onFailure.run();
      return;
    }
    try {
      executor.execute(task);
    } catch (RejectedExecutionException e) {
      onFailure.run();
    }
  }
}
