package core;

import android.media.Image;

/** An image taken from an ImageReaderHandle. */
public final class ImageFrame {
  public final Image image;

  /**
   * Always wraps a real image; an absent image becomes null, not a frame.
   */
  public ImageFrame(Image image) {
    this.image = image;
  }
}
