/*
 * A Runnable that, when run, casts its stored object to SurfaceOutputHandle and closes it.
 */
package actions;

import processing.SurfaceOutputHandle;

/** Closes an output. */
public final class TargetAction implements Runnable {
  private final Object output;

  public TargetAction(Object output, int kind) {
    this.output = output;
  }

  @Override
  public void run() {
    ((SurfaceOutputHandle) output).close();
  }
}
