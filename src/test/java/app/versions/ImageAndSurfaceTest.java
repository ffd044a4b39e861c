/*
 * Tests NotificationParams in three roles: as an image reader proxy over an ImageReaderHandle, as
 * the callback of a SurfaceNode that hands outputs to its processor, and as apply over a
 * Transform. The executors just add tasks to lists, so each test sees exactly what was queued and
 * runs it by hand.
 */
package app.versions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.media.ImageReader;
import android.os.Looper;
import android.view.Surface;
import androidx.camera.core.impl.ImageReaderProxy;
import core.ImageReaderHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import nodes.SurfaceNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import processing.SurfaceOutputHandle;
import processing.SurfaceProcessor;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImageAndSurfaceTest {

  /**
   * Posting a frame only queues the reader's callback on the main looper; idling that looper makes
   * the callback fire before the asserts.
   */
  private static void drawFrame(Surface surface) {
    Canvas canvas = surface.lockCanvas(null);
    surface.unlockCanvasAndPost(canvas);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void imageReaderProxyForwardsToTheReaderAndTellsTheListener() {
    ImageReader reader = ImageReader.newInstance(64, 48, ImageFormat.PRIVATE, 3);
    NotificationParams proxy = new NotificationParams(new ImageReaderHandle(reader));
    assertEquals(64, proxy.getWidth());
    assertEquals(48, proxy.getHeight());
    assertEquals(ImageFormat.PRIVATE, proxy.getImageFormat());
    assertEquals(3, proxy.getMaxImages());
    assertSame(reader.getSurface(), proxy.getSurface());
    // No frame has been drawn yet, so both acquire calls return null.
    assertNull(proxy.acquireLatestImage());
    assertNull(proxy.acquireNextImage());

    List<ImageReaderProxy> heard = new ArrayList<>();
    List<Runnable> queued = new ArrayList<>();
    // The executor only collects tasks, so after one frame one task is queued and the listener
    // hears nothing until that task runs.
    proxy.setOnImageAvailableListener(heard::add, queued::add);
    drawFrame(proxy.getSurface());
    assertEquals(1, queued.size());
    assertTrue(heard.isEmpty());
    queued.get(0).run();
    // The listener receives the proxy itself, not the reader it wraps.
    assertEquals(List.of(proxy), heard);

    // After the listener has run, acquiring throws with this exact message, and after a second
    // frame acquireLatestImage throws as well.
    IllegalStateException e = assertThrows(IllegalStateException.class, proxy::acquireNextImage);
    assertEquals("Pending request should not be null", e.getMessage());
    drawFrame(proxy.getSurface());
    assertThrows(IllegalStateException.class, proxy::acquireLatestImage);

    proxy.clearOnImageAvailableListener();
    drawFrame(proxy.getSurface());
    // The second frame queued a second task. The third frame, drawn after clearing, queued none,
    // so the count stays at 2.
    assertEquals(2, queued.size());
    proxy.close();
    // Closing the proxy closes the wrapped reader, which then refuses to acquire.
    assertThrows(IllegalStateException.class, reader::acquireNextImage);
  }

  @Test
  public void liveProcessorTakesTheOutputOnItsExecutor() {
    List<Runnable> queued = new ArrayList<>();
    SurfaceProcessor processor = new SurfaceProcessor(queued::add);
    SurfaceOutputHandle output = new SurfaceOutputHandle();
    new NotificationParams(new SurfaceNode(processor)).onSuccess(output);
    assertTrue(processor.outputs.isEmpty());
    // The output reaches the processor only once the queued task runs, and on this path it is not
    // closed.
    queued.get(0).run();
    assertEquals(List.of(output), processor.outputs);
    assertFalse(output.closed);
  }

  @Test
  public void releasedOrRefusingProcessorClosesTheOutput() {
    // The released check comes before the executor, so this direct executor is never used and the
    // output is closed instead.
    SurfaceProcessor released = new SurfaceProcessor(Runnable::run);
    released.released.set(true);
    SurfaceOutputHandle first = new SurfaceOutputHandle();
    new NotificationParams(new SurfaceNode(released)).onSuccess(first);
    assertTrue(first.closed);
    assertTrue(released.outputs.isEmpty());

    // An executor that rejects every task takes the same close path as a released processor.
    Executor refusing = task -> {
      throw new RejectedExecutionException();
    };
    SurfaceProcessor processor = new SurfaceProcessor(refusing);
    SurfaceOutputHandle second = new SurfaceOutputHandle();
    new NotificationParams(new SurfaceNode(processor)).onSuccess(second);
    assertTrue(second.closed);
    assertTrue(processor.outputs.isEmpty());
  }

  @Test
  public void onFailureLogsAWarning() {
    RuntimeException cause = new RuntimeException("no surface");
    // The tag, level, message and throwable are all checked, so onFailure logs the exact cause it
    // was given.
    new NotificationParams(new SurfaceNode(new SurfaceProcessor(Runnable::run))).onFailure(cause);
    ShadowLog.LogItem item = ShadowLog.getLogsForTag("SurfaceProcessorNode").get(0);
    assertEquals(android.util.Log.WARN, item.type);
    assertEquals("Downstream node failed to provide Surface.", item.msg);
    assertSame(cause, item.throwable);
  }

  @Test
  public void applyGivesACompletedFutureOfTheTransformsResult() throws Exception {
    // The future is already done when apply returns, so the transform runs right away.
    futures.PendingResult result = new NotificationParams((functions.Transform) in -> in + "!").apply("hi");
    assertTrue(result.isDone());
    assertEquals("hi!", result.get());
  }
}
