// Stand-in for the Flutter engine's UI display listener type.
package io.flutter.embedding.engine.renderer;

/**
 * Empty here; Flutter's interface declares onFlutterUiDisplayed and onFlutterUiNoLongerDisplayed.
 */
public interface FlutterUiDisplayListener {}
