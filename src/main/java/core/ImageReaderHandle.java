/*
 * Thin wrapper over an android ImageReader. The size, format and surface getters pass straight
 * through. Each acquired Image is wrapped in an ImageFrame, and the listener setter routes reader
 * callbacks through an executor the caller supplies.
 */
package core;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;
import java.util.concurrent.Executor;
import listeners.ListenerTask;

/** Wraps an ImageReader. */
public final class ImageReaderHandle {
  public final ImageReader reader;

  public ImageReaderHandle(ImageReader reader) {
    this.reader = reader;
  }

  public ImageFrame acquireLatestImage() {
    return frameOf(reader.acquireLatestImage());
  }

  public ImageFrame acquireNextImage() {
    return frameOf(reader.acquireNextImage());
  }

  /**
   * When the reader returns null because no image is waiting, this returns a null frame, not a
   * frame around null.
   */
  private static ImageFrame frameOf(Image image) {
    return image == null ? null : new ImageFrame(image);
  }

  public int getImageFormat() {
    return reader.getImageFormat();
  }

  public int getHeight() {
    return reader.getHeight();
  }

  public int getWidth() {
    return reader.getWidth();
  }

  public int getMaxImages() {
    return reader.getMaxImages();
  }

  public Surface getSurface() {
    return reader.getSurface();
  }

  public void close() {
    reader.close();
  }

  public void clearOnImageAvailableListener() {
    // Null for both the listener and the handler detaches the listener, so frames that arrive
    // later trigger nothing.
    reader.setOnImageAvailableListener(null, null);
  }

  public void setOnImageAvailableListener(ListenerTask task, Executor executor) {
    // The reader's callback does not run the task itself; it hands the task to the executor. The
    // null handler makes the reader call back on the calling thread's looper.
    reader.setOnImageAvailableListener(r -> executor.execute(task), null);
  }
}
