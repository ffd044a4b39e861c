/*
 * A surface that can attach to a FlutterRenderer, detach from it, and resume.
 */
package overlay;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

public interface RenderSurfaceTarget {
  void attachToRenderer(FlutterRenderer renderer);

  void detachFromRenderer();

  void resume();
}
