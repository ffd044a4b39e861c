/*
 * When run, casts its stored objects to SurfaceProcessor and SurfaceOutputHandle and appends the
 * output to the processor's outputs list. A wrong type throws ClassCastException when the task
 * runs, not when it is built.
 */
package support;

import processing.SurfaceOutputHandle;
import processing.SurfaceProcessor;

/** Hands an output to its processor. */
public final class DispatchRunnable implements Runnable {
  private final Object processor;
  private final Object output;

  public DispatchRunnable(int kind, Object processor, Object output) {
    this.processor = processor;
    this.output = output;
  }

  @Override
  public void run() {
    ((SurfaceProcessor) processor).outputs.add((SurfaceOutputHandle) output);
  }
}
