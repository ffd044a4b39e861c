/*
 * Tests how NotificationParams reads typed values from a message Bundle: key prefix fallback,
 * number, boolean, time and JSON parsing, localized text from resources, vibration and light
 * arrays, and removal of internal keys. Each case builds its Bundle from string pairs of key and
 * value.
 */
package app.versions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationMessageTest {

  private static Bundle bundle(String... keysAndValues) {
    Bundle bundle = new Bundle();
    // Keys and values alternate, so an odd number of arguments makes the last key read past the
    // end of the array and throw.
    for (int i = 0; i < keysAndValues.length; i += 2) {
      bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
    }
    return bundle;
  }

  private static NotificationParams message(String... keysAndValues) {
    return new NotificationParams(bundle(keysAndValues));
  }

  @Test
  public void typedFieldsReadTheMessage() {
    NotificationParams params = message("gcm.notification.title", "Hello", "gcm.n.sticky", "TRUE",
        "gcm.n.count", "12", "gcm.n.event_time", "1700000000000", "gcm.n.list", "[1,\"a\"]");
    // Only the long-prefix key is set, yet the short-prefix lookup finds it.
    assertEquals("Hello", params.getString("gcm.n.title"));
    // Upper-case TRUE still reads as true.
    assertTrue(params.getBoolean("gcm.n.sticky"));
    assertEquals(Integer.valueOf(12), params.getInteger("gcm.n.count"));
    assertEquals(Long.valueOf(1700000000000L), params.getEventTime());
    assertEquals(2, params.getJsonArray("gcm.n.list").length());
    assertTrue(NotificationParams.isNotification(bundle("gcm.n.e", "1")));
    assertEquals("title", NotificationParams.stripGcmPrefix("gcm.n.title"));
    assertEquals("google.c.a.e", NotificationParams.stripGcmPrefix("google.c.a.e"));
  }

  @Test
  public void fieldRulesForFallbackAndMissingEmptyOrUnparsableValues() {
    NotificationParams params = message("gcm.n.title", "short", "gcm.notification.title", "long",
        "gcm.n.count", "1.5", "gcm.n.event_time", "soon", "gcm.n.list", "[1,", "gcm.n.sticky", "",
        "gcm.notification.other", "y");
    // When both forms exist, the short-prefix value wins. A key without the gcm.n prefix gets no
    // fallback, so other is null.
    assertEquals("short", params.getString("gcm.n.title"));
    assertNull(params.getString("other"));
    assertNull(params.getString("gcm.n.missing"));
    // A decimal or empty string gives null, not a truncated number or an exception; the same holds
    // for a bad time and broken JSON.
    assertNull(params.getInteger("gcm.n.count"));
    assertNull(params.getInteger("gcm.n.sticky"));
    assertNull(params.getEventTime());
    assertNull(params.getJsonArray("gcm.n.list"));
    assertNull(params.getJsonArray("gcm.n.missing"));
    assertFalse(params.getBoolean("gcm.n.sticky"));
    assertTrue(NotificationParams.isNotification(bundle("gcm.notification.e", "1")));
    // Only the string 1 marks a notification; true does not.
    assertFalse(NotificationParams.isNotification(bundle("gcm.n.e", "true")));
  }

  @Test
  public void localizedTextComesFromTheValueOrTheNamedResource() {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    NotificationParams params = message("gcm.n.title", "Literal", "gcm.n.title_loc_key", "ok",
        "gcm.n.size_loc_key", "fileSizeSuffix", "gcm.n.size_loc_args", "[\"5\", 3]", "gcm.n.ok_loc_key", "ok");
    // A literal value wins over a loc key set for the same field.
    assertEquals("Literal", params.getLocalizedString(resources, "android", "gcm.n.title"));
    // The two JSON entries fill the resource's two placeholders, with the number 3 turned into
    // text, giving 5 3.
    assertEquals("5 3", params.getLocalizedString(resources, "android", "gcm.n.size"));
    assertEquals(resources.getString(android.R.string.ok),
        params.getLocalizedString(resources, "android", "gcm.n.ok"));
  }

  @Test
  public void localizedTextIsNullWithoutKeyResourceOrEnoughArguments() {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    NotificationParams params = message("gcm.n.body_loc_key", "no_such_string_here",
        "gcm.n.size_loc_key", "fileSizeSuffix", "gcm.n.size_loc_args", "[\"5\"]");
    // Each of these gives null rather than an exception: no value and no key, a key naming no
    // resource, or too few arguments for the format.
    assertNull(params.getLocalizedString(resources, "android", "gcm.n.title"));
    assertNull(params.getLocalizedString(resources, "android", "gcm.n.body"));
    assertNull(params.getLocalizedString(resources, "android", "gcm.n.size"));
  }

  @Test
  public void vibrationAndLightSettingsAreParsedOrNullWhenInvalid() {
    NotificationParams params = message("gcm.n.vibrate_timings", "[0, 200, \"x\"]",
        "gcm.n.light_settings", "[\"#FF0000\", 100, 200]");
    // A non-number timing becomes 0, and the hex colour string becomes its int, here Color.RED.
    assertArrayEquals(new long[] {0, 200, 0}, params.getVibrateTimings());
    assertArrayEquals(new int[] {Color.RED, 100, 200}, params.getLightSettings());
    NotificationParams invalid = message("gcm.n.vibrate_timings", "[200]",
        "gcm.n.light_settings", "[\"#FF0000\", 100]");
    // A single timing or only two light values give null; a black colour also gives null even with
    // both durations present.
    assertNull(invalid.getVibrateTimings());
    assertNull(invalid.getLightSettings());
    assertNull(message("gcm.n.light_settings", "[\"#000000\", 1, 2]").getLightSettings());
  }

  @Test
  public void stripInternalKeysKeepsAnalyticsKeysAndSenderOnly() {
    Bundle original = bundle("google.c.a.e", "1", "from", "sender", "gcm.n.title", "Hi");
    NotificationParams params = new NotificationParams(original);
    // A key added to the source Bundle after construction does not reach params.data, which keeps
    // its 3 keys; stripping leaves data unchanged too.
    original.putString("late", "x");
    Bundle stripped = params.stripInternalKeys();
    // Of the three keys, only the sender and the google.c.a key survive.
    assertEquals(2, stripped.size());
    assertEquals("sender", stripped.getString("from"));
    assertEquals("1", stripped.getString("google.c.a.e"));
    assertEquals(3, ((Bundle) params.data).size());
  }
}
