// Plain stand-in for the Flutter engine's renderer: it only keeps the UI listeners added to it.
package io.flutter.embedding.engine.renderer;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class FlutterRenderer {
  public final Set<FlutterUiDisplayListener> listeners = new CopyOnWriteArraySet<>();

  /**
   * Unlike Flutter's renderer, this one never calls a new listener back when UI is already
   * displayed.
   */
  public void addIsDisplayingFlutterUiListener(FlutterUiDisplayListener listener) {
    listeners.add(listener);
  }

  public void removeIsDisplayingFlutterUiListener(FlutterUiDisplayListener listener) {
    listeners.remove(listener);
  }
}
