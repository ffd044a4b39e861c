// Stand-in for the camera library's ImageReaderProxy, which no registry here serves: the members
// that NotificationParams overrides.
package androidx.camera.core.impl;

import android.view.Surface;
import core.ImageFrame;
import java.util.concurrent.Executor;

public interface ImageReaderProxy {
  /**
   * Images come back as ImageFrame here, where the camera library returns ImageProxy.
   */
  ImageFrame acquireLatestImage();

  ImageFrame acquireNextImage();

  int getImageFormat();

  int getHeight();

  int getWidth();

  int getMaxImages();

  Surface getSurface();

  void close();

  void clearOnImageAvailableListener();

  void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor);

  interface OnImageAvailableListener {
    void onImageAvailable(ImageReaderProxy reader);
  }
}
