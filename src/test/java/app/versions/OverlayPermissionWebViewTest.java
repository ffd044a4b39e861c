/*
 * Robolectric tests for NotificationParams in four roles, each test building it from a different
 * object: moving an overlay's UI listener between Flutter renderers, answering a permission
 * request, turning camera permission error codes into replies, and forwarding a WebView provider's
 * features and handlers. Answers records every reply as one string, so each test can compare the
 * whole ordered list of replies at once.
 */
package app.versions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import overlay.OverlaySurface;
import replies.ReplySink;
import results.ResultSink;

@RunWith(RobolectricTestRunner.class)
public class OverlayPermissionWebViewTest {

  /**
   * Keeps replies in arrival order; string concatenation prints a null details argument as "null",
   * which the expected strings rely on.
   */
  private static final class Answers implements ReplySink {
    final List<String> calls = new ArrayList<>();

    @Override
    public void success(Object result) {
      calls.add("success " + result);
    }

    @Override
    public void error(String code, String message, Object details) {
      calls.add("error " + code + ": " + message + " " + details);
    }
  }

  @Test
  public void overlayMovesItsUiListenerBetweenRenderers() {
    OverlaySurface surface = new OverlaySurface();
    // Built on the Robolectric application so the alpha check after detaching reads a real View.
    surface.view = new View(RuntimeEnvironment.getApplication());
    surface.uiListener = new FlutterUiDisplayListener() {};
    NotificationParams target = new NotificationParams(surface);
    FlutterRenderer first = new FlutterRenderer();
    FlutterRenderer second = new FlutterRenderer();

    target.attachToRenderer(first);
    // Attaching alone registers nothing; the listener reaches the renderer only when resume is
    // called.
    assertTrue(first.listeners.isEmpty());
    target.resume();
    assertEquals(Set.of(surface.uiListener), first.listeners);
    // Attaching to a second renderer first takes the listener off the old one, so it does not stay
    // on both.
    target.attachToRenderer(second);
    assertTrue(first.listeners.isEmpty());
    target.resume();
    assertEquals(Set.of(surface.uiListener), second.listeners);

    // Detaching hides the view with alpha 0, removes the listener from the current renderer and
    // clears surface.renderer, so the later resume leaves second empty.
    target.detachFromRenderer();
    assertEquals(0f, surface.view.getAlpha(), 0);
    assertTrue(second.listeners.isEmpty());
    assertNull(surface.renderer);
    target.resume();
    assertTrue(second.listeners.isEmpty());
  }

  @Test
  public void permissionRequestListenerAnswersTheResultSink() {
    Answers answers = new Answers();
    // The static type ResultSink decides which constructor overload is chosen, while the same
    // Answers object still records the replies.
    ResultSink sink = answers;
    NotificationParams listener = new NotificationParams(sink);
    // complete answers success with the flag it was given; fail answers a fixed
    // permissionRequestInProgress error whose details are null.
    listener.complete(true);
    listener.fail();
    assertEquals(List.of("success true", "error permissionRequestInProgress: "
        + "Another permission request is already in progress null"), answers.calls);
  }

  @Test
  public void permissionResultAnswersByErrorCode() {
    Answers answers = new Answers();
    NotificationParams params = new NotificationParams(answers);
    // A null code answers success true, CameraAccessDenied answers success false, and
    // CameraAccessRestricted is passed on as an error carrying its message.
    params.onPermissionResult(null, null);
    params.onPermissionResult("CameraAccessDenied", "denied");
    params.onPermissionResult("CameraAccessRestricted", "restricted");
    assertEquals(List.of("success true", "success false",
        "error CameraAccessRestricted: restricted null"), answers.calls);
  }

  @Test
  public void providerFactoryReachesTheProvider() {
    // Each handler tags its result with the called method's name, so the toString checks below
    // show which handler received the call.
    InvocationHandler statics = (proxy, method, args) -> "statics:" + method.getName();
    InvocationHandler converter = (proxy, method, args) -> "converter:" + method.getName();
    WebViewProviderFactoryBoundaryInterface provider = new WebViewProviderFactoryBoundaryInterface() {
      @Override
      public String[] getSupportedFeatures() {
        return new String[] {"VISUAL_STATE_CALLBACK"};
      }

      @Override
      public InvocationHandler getStatics() {
        return statics;
      }

      @Override
      public InvocationHandler getWebkitToCompatConverter() {
        return converter;
      }
    };
    NotificationParams factory = new NotificationParams(provider);
    // Features come straight from getSupportedFeatures; the statics and converter come back as
    // objects whose toString goes to the matching handler, as a java.lang.reflect.Proxy built on
    // that handler does.
    assertArrayEquals(new String[] {"VISUAL_STATE_CALLBACK"}, factory.getWebViewFeatures());
    assertEquals("statics:toString", factory.getStatics().toString());
    assertEquals("converter:toString", factory.getWebkitToCompatConverter().toString());
  }
}
