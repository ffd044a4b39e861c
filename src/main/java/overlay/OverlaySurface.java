package overlay;

import android.view.View;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener;

/** A view drawn by a renderer, with the listener that hears when the renderer shows UI. */
public class OverlaySurface {
  /**
   * Public fields start null and stay null until assigned, so check each before use.
   */
  public FlutterRenderer renderer;
  public FlutterUiDisplayListener uiListener;
  public View view;
}
