package processing;

/** An output surface. */
public class SurfaceOutputHandle {
  /**
   * volatile so that a close on one thread is seen on other threads.
   */
  public volatile boolean closed;

  public void close() {
    closed = true;
  }
}
