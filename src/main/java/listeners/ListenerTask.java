package listeners;

import androidx.camera.core.impl.ImageReaderProxy;

/** Tells an image listener that its reader proxy has an image. */
public final class ListenerTask implements Runnable {
  private final Object source;
  private final Object listener;

  /**
   * kind is not stored. The source must be the reader proxy and listener its callback, or run
   * throws.
   */
  public ListenerTask(int kind, Object source, Object listener) {
    this.source = source;
    this.listener = listener;
  }

  @Override
  public void run() {
    ((ImageReaderProxy.OnImageAvailableListener) listener).onImageAvailable((ImageReaderProxy) source);
  }
}
