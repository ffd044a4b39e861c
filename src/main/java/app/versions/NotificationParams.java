/*
 * Adapts one backing object, held in data, to many unrelated interfaces; each method casts data to
 * the type it needs, so only the methods matching the wrapped object work. With a Bundle it reads
 * message fields, and the localized, boolean, integer, time and JSON getters all go through
 * getString and getJsonArray. With a zzvj it converts nested values into barcodevalues, links and
 * wireless objects. Other methods forward to an image reader, webview factory, overlay surface,
 * surface node, result sink or FirebaseAuth. The int constructor picks an empty container,
 * defaulting to the HashSet LibraryVersionInfo reads.
 */
package app.versions;

import core.ImageFrame;
import core.ImageReaderHandle;
import core.Strings;

import wireless.WifiInfo;

import async.FutureHelpers;

import dash.DashSource;

import processing.SurfaceOutputHandle;
import processing.SurfaceProcessor;

import messages.SmsInfo;

import overlay.OverlaySurface;
import overlay.RenderSurfaceTarget;

import media.MediaHook;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Surface;

import androidx.camera.core.impl.ImageReaderProxy;

import com.dexterous.flutterlocalnotifications.PermissionRequestListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzagi;
import com.google.android.gms.internal.firebase_auth_api.zzago;
import com.google.android.gms.internal.mlkit_vision_barcode.zzux;
import com.google.android.gms.internal.mlkit_vision_barcode.zzuy;
import com.google.android.gms.internal.mlkit_vision_barcode.zzuz;
import com.google.android.gms.internal.mlkit_vision_barcode.zzva;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzve;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvf;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvg;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvh;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvj;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import timing.TimedSample;

import holders.ValueSupplier;

import mfa.TotpSecretInfo;

import replies.ReplySink;

import results.ResultSink;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import values.StructuredValue;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONException;

import drm.DrmIds;

/**
 * Wraps a single backing object and exposes notification, barcode, camera, webview and other
 * adapters over it; which members are usable depends on the type of that object.
 */
public final class NotificationParams implements ImageReaderProxy, async.AsyncTransform,
    async.FutureListener, webkit.ProviderFactory, scanner.BarcodeDataSource, RenderSurfaceTarget,
    MediaHook, PermissionRequestListener, ValueSupplier, Continuation {

  /**
   * Resource type name passed to Resources.getIdentifier when looking up localized strings.
   */
  private static final String STRING_KEY = "string";
  private static final String LOG_TAG = "NotificationParams";

  /**
   * Shared static reference; volatile makes a write visible to other threads without locking.
   */
  public static volatile NotificationParams instance;
  /**
   * Backing object that every member casts to its own expected type; it is public and not final,
   * so callers can replace it after construction.
   */
  public Object data;

  public NotificationParams(Object data) {
    this.data = data;
  }

  /**
   * Counts complete chunks of chunkSize among size items: idx counts items in the current chunk
   * and resets on reaching chunkSize. For example, size 5 with chunkSize 2 steps idx through 1,
   * 2→0, 1, 2→0, 1 and returns 2. The final idx+1 > chunkSize test adds one only when chunkSize is
   * zero or less, so size 3 with chunkSize 0 returns 4.
   */
  public static int countChunks(int size, int chunkSize) {
    int idx = 0;
    int nChunks = 0;
    for (int i = 0; i < size; i++) {
      idx++;
      if (idx == chunkSize) {
        nChunks++;
        idx = 0;
      } else if (idx > chunkSize) {
        nChunks++;
        idx = 1;
      }
    }
    return idx + 1 > chunkSize ? nChunks + 1 : nChunks;
  }

  /**
   * A bundle counts as a notification when either the short gcm.n.e key or the long
   * gcm.notification.e key holds exactly "1"; any other value or a missing key gives false.
   */
  public static boolean isNotification(Bundle data) {
    return "1".equals(data.getString("gcm.n.e"))
        || "1".equals(data.getString("gcm.notification.e"));
  }

  public static NotificationParams forId(int id) {
    // data becomes Wrapper.wrap of CodeMapper.map(id), so which methods work depends on the type
    // of that object.
    return new NotificationParams(wrapping.Wrapper.wrap(codes.CodeMapper.map(id)));
  }

  public static String stripGcmPrefix(String key) {
    // 6 is the length of "gcm.n.", so "gcm.n.title" becomes "title", while long-form keys such as
    // "gcm.notification.title" come back unchanged; here it only shortens keys in log messages.
    return key.startsWith("gcm.n.") ? key.substring(6) : key;
  }

  public static calendar.CalendarDateTime toCalendarDateTime(zzuy dateTime) {
    // Null in gives null out; otherwise the result is built from the zzg string alone.
    if (dateTime == null) {
      return null;
    }
    dateTime.zzf();
    dateTime.zzd();
    dateTime.zza();
    dateTime.zzb();
    dateTime.zzc();
    dateTime.zze();
    dateTime.zzh();
    String rawValue = dateTime.zzg();
    return new calendar.CalendarDateTime(rawValue);
  }

  /**
   * Resolves a display string in three steps. A literal value under key wins. Otherwise
   * key_loc_key names a string resource in packageName, which is formatted with key_loc_args when
   * those exist. Every failure (no loc key, unknown resource, too few format arguments) returns
   * null so the caller falls back to its default.
   */
  public String getLocalizedString(
      Resources resources, String packageName, String key) {
    String value = getString(key);
    if (!TextUtils.isEmpty(value)) {
      return value;
    }

    String locKey = getLocalizationKey(key);
    if (TextUtils.isEmpty(locKey)) {
      return null;
    }

    // getIdentifier returns 0 when no resource of type string has that name in the package.
    int resourceId = resources.getIdentifier(locKey, STRING_KEY, packageName);
    if (resourceId == 0) {
      Log.w(
              LOG_TAG,
              stripGcmPrefix(key.concat("_loc_key"))
              + " resource not found: "
              + key
              + " Default value will be used.");
      return null;
    }

    Object[] args = getLocArgs(key);
    // Without loc args the resource is returned unformatted, so any format specifiers in it stay
    // literal.
    if (args == null) {
      return resources.getString(resourceId);
    }

    // A resource "Hi %1$s" with args ["Ann"] gives "Hi Ann". A resource needing two args with only
    // one supplied throws MissingFormatArgumentException, which is logged here.
    try {
      return resources.getString(resourceId, args);
    } catch (MissingFormatArgumentException e) {
      Log.w(
              LOG_TAG,
              "Missing format argument for "
              + stripGcmPrefix(key)
              + ": "
              + Arrays.toString(args)
              + " Default value will be used.",
          e);
      return null;
    }
  }

  public UUID getSchemeUuid() {
    return DrmIds.DEFAULT_SCHEME;
  }

  @Override
  public SmsInfo getSms() {
    // Barcode getters like this one cast data to zzvj and return null when the nested value is
    // absent.
    zzvg sms = ((zzvj) data).zzi();
    if (sms != null) {
      return new SmsInfo(sms.zza(), sms.zzb(), 1);
    }
    return null;
  }

  /**
   * Reports a permission request turned away because another is still pending, as error code
   * permissionRequestInProgress on the ResultSink in data.
   */
  @Override
  public void fail() {
    ((ResultSink) data).error("permissionRequestInProgress", "Another permission request is already in progress", null);
  }

  @Override
  public StructuredValue getContactInfo() {
    // Builds a contact from the nested structure: name parts, organization and title, then phone,
    // email, URL and address lists. Null array entries are skipped, and a null array gives an
    // empty list.
    zzva contact = ((zzvj) data).zzd();
    if (contact != null) {
      zzve personName = contact.zza();
      StructuredValue name;
      if (personName == null) {
        name = null;
      } else {
        String formattedName = personName.zzb();
        String pronunciation = personName.zzf();
        String prefix = personName.zze();
        String first = personName.zza();
        String middle = personName.zzd();
        String last = personName.zzc();
        String suffix = personName.zzg();
        name = new StructuredValue(formattedName, pronunciation, prefix, first, middle, last, suffix);
      }
      String organization = contact.zzb();
      String title = contact.zzc();
      zzvf[] phoneItems = contact.zzf();
      ArrayList phones = new ArrayList<>();
      if (phoneItems != null) {
        for (int i = 0; i < phoneItems.length; i++) {
          zzvf phone = phoneItems[i];
          if (phone != null) {
            String number = phone.zzb();
            int type = phone.zza();
            phones.add(new barcodevalues.PhoneInfo(number, type));
          }
        }
      }
      zzvc[] emailItems = contact.zze();
      // The email loop uses j, so i is still 0 when the address loop below starts from it.
      int i = 0;
      ArrayList emails = new ArrayList<>();
      if (emailItems != null) {
        for (int j = 0; j < emailItems.length; j++) {
          zzvc email = emailItems[j];
          if (email != null) {
            int type = email.zza();
            String address = email.zzb();
            String subject = email.zzd();
            String body = email.zzc();
            emails.add(new barcodevalues.EmailInfo(type, address, subject, body));
          }
        }
      }
      List urls;
      if (contact.zzg() != null) {
        String[] urlItems = contact.zzg();
        Preconditions.checkNotNull(urlItems);
        // Arrays.asList gives a fixed-size list backed by the array, while the absent case gives a
        // mutable empty ArrayList.
        urls = Arrays.asList(urlItems);
      } else {
        urls = new ArrayList<>();
      }
      zzux[] addressItems = contact.zzd();
      ArrayList addresses = new ArrayList<>();
      if (addressItems != null) {
        for (; i < addressItems.length; i++) {
          zzux address = addressItems[i];
          if (address != null) {
            int type = address.zza();
            String[] lines = address.zzb();
            addresses.add(new barcodevalues.PostalAddress(type, lines));
          }
        }
      }
      return new StructuredValue(name, organization, title, phones, emails, urls, addresses);
    }
    return null;
  }

  public int getCryptoType() {
    return 1;
  }

  public String getString(String key) {
    // A short gcm.n. key falls back to its gcm.notification. form only when the short key is
    // absent; e.g. with gcm.n.body missing but gcm.notification.body present, the latter is read.
    // A missing or non-string value gives null.
    BaseBundle bundle = (Bundle) data;
    if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
      String alt = key.replace("gcm.n.", "gcm.notification.");
      if (bundle.containsKey(alt)) {
        key = alt;
      }
    }
    return bundle.getString(key);
  }

  public long[] getVibrateTimings() {
    JSONArray vibrateTimingsJsonArray = getJsonArray("gcm.n.vibrate_timings");
    if (vibrateTimingsJsonArray == null) {
      return null;
    }
    try {
      // At least two entries are required; a shorter array goes down the same log-and-return-null
      // path as malformed data.
      if (vibrateTimingsJsonArray.length() <= 1) {
        throw new JSONException("vibrateTimings have invalid length");
      }

      int vibrateTimingsLength = vibrateTimingsJsonArray.length();
      long[] vibrateTimings = new long[vibrateTimingsLength];
      for (int i = 0; i < vibrateTimingsLength; i++) {
        // optLong gives 0 instead of throwing for an entry that is not a number, so [0, 500, 200]
        // gives {0, 500, 200}.
        vibrateTimings[i] = vibrateTimingsJsonArray.optLong(i);
      }
      return vibrateTimings;
    } catch (JSONException | NumberFormatException e) {
      Log.w(LOG_TAG,
          "User defined vibrateTimings is invalid: "
              + vibrateTimingsJsonArray
              + ". Skipping setting vibrateTimings.");
      return null;
    }
  }

  public void onTimeSyncInitialized() {
    DashSource source = (DashSource) data;
    long offsetMs;
    // Reads the flag and the offset together under NtpClock.LOCK so they are consistent. When the
    // clock is not initialized, the fixed constant shown is stored instead.
    synchronized (timesync.NtpClock.LOCK) {
      offsetMs = timesync.NtpClock.isInitialized
          ? timesync.NtpClock.elapsedRealtimeOffsetMs
          : -9223372036854775807L;
    }
    source.elapsedRealtimeOffsetMs = offsetMs;
    // The offset is stored before the manifest is reprocessed, so processing sees the new value.
    source.processManifest(true);
  }

  @Override
  public String getRawValue() {
    return ((zzvj) data).zzl();
  }

  public void onPermissionResult(String errorCode, String errorDescription) {
    // Maps the outcome onto the ReplySink. No error code is a grant, reported as success(true).
    // CameraAccessDenied is a denial reported as success(false). Any other code is passed on as an
    // error.
    ReplySink reply = (ReplySink) data;
    if (errorCode == null) {
      reply.success(Boolean.TRUE);
      return;
    }
    if (errorCode.equals("CameraAccessDenied")) {
      reply.success(Boolean.FALSE);
      return;
    }
    reply.error(errorCode, errorDescription, null);
  }

  @Override
  public void onFailure(Throwable t) {
    logging.Logger.warn("SurfaceProcessorNode", "Downstream node failed to provide Surface.", t);
  }

  @Override
  public byte[] getRawBytes() {
    return ((zzvj) data).zzn();
  }

  /** Returns a copy of the bundle that keeps only the "google.c.a." keys and "from". */
  public Bundle stripInternalKeys() {
    Bundle source = (Bundle) data;
    // Removes keys from the copy while iterating the original's key set, so the set being iterated
    // is never modified; e.g. google.c.a.e and from survive while gcm.n.title is dropped.
    Bundle stripped = new Bundle(source);
    for (String key : source.keySet()) {
      if (!key.startsWith("google.c.a.") && !key.equals("from")) {
        stripped.remove(key);
      }
    }
    return stripped;
  }

  @Override
  public Point[] getCornerPoints() {
    return ((zzvj) data).zzo();
  }

  @Override
  public barcodevalues.GeoLocation getGeoPoint() {
    zzvd geoPoint = ((zzvj) data).zzg();
    if (geoPoint != null) {
      return new barcodevalues.GeoLocation(geoPoint.zza(), geoPoint.zzb());
    }
    return null;
  }

  public void onEventStarted(tracking.TrackingEvent event) {}

  public boolean requiresSecureDecoder(String mimeType) {
    return false;
  }

  @Override
  public void complete(boolean granted) {
    ((ResultSink) data).success(granted);
  }

  @Override
  public WifiInfo getWifi() {
    zzvi wifi = ((zzvj) data).zzk();
    if (wifi != null) {
      return new WifiInfo(wifi.zzc(), wifi.zzb(), wifi.zza());
    }
    return null;
  }

  @Override
  public String[] getWebViewFeatures() {
    return ((WebViewProviderFactoryBoundaryInterface) data).getSupportedFeatures();
  }

  @Override
  public ImageFrame acquireLatestImage() {
    if (((ImageReaderHandle) data).acquireLatestImage() != null) {
      support.Conditions.checkState("Pending request should not be null", false);
      throw null;
    }
    return null;
  }

  @Override
  public futures.PendingResult apply(Object input) {
    // Runs the synchronous Transform in data on the calling thread and wraps its result in an
    // already-completed future; an exception from apply is thrown straight to the caller.
    return FutureHelpers.immediate(((functions.Transform) data).apply(input));
  }

  @Override
  public int getImageFormat() {
    return ((ImageReaderHandle) data).getImageFormat();
  }

  @Override
  public void clearOnImageAvailableListener() {
    ((ImageReaderHandle) data).clearOnImageAvailableListener();
  }

  @Override
  public void close() {
    ((ImageReaderHandle) data).close();
  }

  @Override
  public int getMaxImages() {
    return ((ImageReaderHandle) data).getMaxImages();
  }

  @Override
  public void resume() {
    // Registers the surface's UI listener with the renderer stored by attachToRenderer; with no
    // renderer attached it does nothing.
    OverlaySurface surface = (OverlaySurface) data;
    FlutterRenderer renderer = surface.renderer;
    if (renderer != null) {
      renderer.addIsDisplayingFlutterUiListener(surface.uiListener);
    }
  }

  @Override
  public ImageFrame acquireNextImage() {
    if (((ImageReaderHandle) data).acquireNextImage() != null) {
      support.Conditions.checkState("Pending request should not be null", false);
      throw null;
    }
    return null;
  }

  /**
   * Registers a ListenerTask that wraps both this adapter and the caller's listener, rather than
   * the listener itself, on the given executor.
   */
  @Override
  public void setOnImageAvailableListener(ImageReaderProxy.OnImageAvailableListener listener, Executor executor) {
    ((ImageReaderHandle) data).setOnImageAvailableListener(new listeners.ListenerTask(6, this, listener), executor);
  }

  @Override
  public Object get() {
    return data;
  }

  @Override
  public barcodevalues.EmailInfo getEmail() {
    zzvc email = ((zzvj) data).zzf();
    if (email == null) {
      return null;
    }
    return new barcodevalues.EmailInfo(email.zza(), email.zzb(), email.zzd(), email.zzc());
  }

  @Override
  public int getFormat() {
    return ((zzvj) data).zza();
  }

  @Override
  public int getHeight() {
    return ((ImageReaderHandle) data).getHeight();
  }

  @Override
  public StaticsBoundaryInterface getStatics() {
    // The raw object from the factory is converted to the boundary interface through
    // BoundaryCasts.castTo before it is returned.
    return (StaticsBoundaryInterface) reflection.BoundaryCasts.castTo(StaticsBoundaryInterface.class,
        ((WebViewProviderFactoryBoundaryInterface) data).getStatics());
  }

  @Override
  public Surface getSurface() {
    return ((ImageReaderHandle) data).getSurface();
  }

  @Override
  public links.UrlInfo getUrl() {
    zzvh url = ((zzvj) data).zzj();
    if (url != null) {
      return new links.UrlInfo(9, url.zza(), url.zzb());
    }
    return null;
  }

  @Override
  public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
    return (WebkitToCompatConverterBoundaryInterface) reflection.BoundaryCasts.castTo(
        WebkitToCompatConverterBoundaryInterface.class,
        ((WebViewProviderFactoryBoundaryInterface) data).getWebkitToCompatConverter());
  }

  @Override
  public int getWidth() {
    return ((ImageReaderHandle) data).getWidth();
  }

  @Override
  public void attachToRenderer(FlutterRenderer renderer) {
    // Removes the UI listener from any previous renderer before swapping, so the old renderer
    // keeps no stale listener. The listener is added to the new renderer only by resume, so resume
    // must follow attach.
    OverlaySurface surface = (OverlaySurface) data;
    FlutterRenderer previous = surface.renderer;
    if (previous != null) {
      previous.removeIsDisplayingFlutterUiListener(surface.uiListener);
    }
    surface.renderer = renderer;
  }

  public void onEventEnded(tracking.TrackingEvent event) {}

  public void addSample(TimedSample sample) {
    // Samples are keyed by their first timestamp. A sample with no timestamps is ignored, and a
    // later sample with the same first timestamp never replaces the earlier one, so the
    // LinkedHashMap keeps first-arrival order.
    Map samples = (LinkedHashMap) data;
    long[] timestamps = sample.timestamps;
    if (timestamps.length > 0 && !samples.containsKey(timestamps[0])) {
      samples.put(sample.timestamps[0], sample);
    }
  }

  @Override
  public barcodevalues.PhoneInfo getPhone() {
    zzvf phone = ((zzvj) data).zzh();
    if (phone != null) {
      return new barcodevalues.PhoneInfo(phone.zzb(), phone.zza());
    }
    return null;
  }

  @Override
  public void detachFromRenderer() {
    OverlaySurface surface = (OverlaySurface) data;
    // Hides the view (alpha 0) before removing the listener and clearing the renderer, which
    // leaves resume with nothing to register.
    surface.view.setAlpha(0.0F);
    FlutterRenderer renderer = surface.renderer;
    if (renderer != null) {
      renderer.removeIsDisplayingFlutterUiListener(surface.uiListener);
    }
    surface.renderer = null;
  }

  public boolean getBoolean(String key) {
    String field = getString(key);
    // "1" or any casing of "true" gives true; a missing key gives null, which parseBoolean treats
    // as false.
    return "1".equals(field) || Boolean.parseBoolean(field);
  }

  @Override
  public barcodevalues.DriverLicenseInfo getDriverLicense() {
    zzvb license = ((zzvj) data).zze();
    if (license != null) {
      return new barcodevalues.DriverLicenseInfo(license.zzf(), license.zzh(), license.zzn(), license.zzl(),
          license.zzi(), license.zzc(), license.zza(), license.zzb(), license.zzd(), license.zzm(),
          license.zzj(), license.zzg(), license.zze(), license.zzk());
    }
    return null;
  }

  public crypto.CryptoSettings createCryptoSettings() {
    return null;
  }

  @Override
  public void onSuccess(Object result) {
    // If the processor has already been released, the new output is closed at once and never
    // handed on. Otherwise delivery goes through executeSafely with a DispatchRunnable and a
    // TargetAction built around the output.
    SurfaceOutputHandle output = (SurfaceOutputHandle) result;
    SurfaceProcessor processor = ((nodes.SurfaceNode) data).processor;
    if (processor.released.get()) {
      output.close();
      return;
    }
    processor.executeSafely(new support.DispatchRunnable(18, processor, output), new actions.TargetAction(output, 15));
  }

  public tracking.TrackingContext getTrackingContext() {
    return (tracking.TrackingContext) data;
  }

  public Integer getInteger(String key) {
    // Empty or missing values and unparsable text both return null, the latter with a log line;
    // e.g. "42" gives 42 and "4.2" gives null.
    String value = getString(key);
    if (TextUtils.isEmpty(value)) {
      return null;
    }
    try {
      return Integer.parseInt(value);
    } catch (NumberFormatException e) {
      Log.w(
              LOG_TAG,
              "Couldn't parse value of "
              + stripGcmPrefix(key)
              + "("
              + value
              + ") into an int");
      return null;
    }
  }

  public JSONArray getJsonArray(String key) {
    // A null or empty field returns null without logging; only malformed JSON is logged.
    String field = getString(key);
    if (TextUtils.isEmpty(field)) {
      return null;
    }
    try {
      return new JSONArray(field);
    } catch (JSONException e) {
      Log.w(LOG_TAG,
          "Malformed JSON for key "
              + stripGcmPrefix(key)
              + ": "
              + field
              + ", falling back to default");
      return null;
    }
  }

  public int[] getLightSettings() {
    JSONArray lightSettingsJsonArray = getJsonArray("gcm.n.light_settings");
    if (lightSettingsJsonArray == null) {
      return null;
    }
    int[] lightSettings = new int[3];
    try {
      // Needs exactly three entries: a colour string, then two ints read with optInt.
      if (lightSettingsJsonArray.length() != 3) {
        throw new JSONException("lightSettings don't have all three fields");
      }
      // Set color
      int colorValue = Color.parseColor(lightSettingsJsonArray.optString(0));
      // parseColor accepts #RRGGBB, #AARRGGBB or a colour name and throws IllegalArgumentException
      // otherwise. That exception and the Color.BLACK check both land in the second catch, which
      // logs the message. E.g. ["#FF0000", 100, 200] gives {0xFFFF0000, 100, 200}.
      if (colorValue == Color.BLACK) {
        throw new IllegalArgumentException("Transparent color is invalid");
      }
      lightSettings[0] = colorValue;
      lightSettings[1] = lightSettingsJsonArray.optInt(1);
      lightSettings[2] = lightSettingsJsonArray.optInt(2);
      return lightSettings;
    } catch (JSONException e) {
      Log.w(LOG_TAG,
          "LightSettings is invalid: "
              + lightSettingsJsonArray
              + ". Skipping setting LightSettings");
    } catch (IllegalArgumentException e) {
      Log.w(LOG_TAG,
          "LightSettings is invalid: "
              + lightSettingsJsonArray
              + ". "
              + e.getMessage()
              + ". Skipping setting LightSettings");
    }
    return null;
  }

  @Override
  public Rect getBoundingBox() {
    // Takes the min and max x and y over all corner points: (1,5) and (4,2) give Rect(1, 2, 4, 5).
    // An empty array leaves the start values, giving left and top of Integer.MAX_VALUE and right
    // and bottom of Integer.MIN_VALUE.
    Point[] points = ((zzvj) data).zzo();
    if (points != null) {
      int right = Integer.MIN_VALUE;
      int left = Integer.MAX_VALUE;
      int top = Integer.MAX_VALUE;
      int bottom = Integer.MIN_VALUE;
      for (int i = 0; i < points.length; i++) {
        Point point = points[i];
        left = Math.min(left, point.x);
        right = Math.max(right, point.x);
        top = Math.min(top, point.y);
        bottom = Math.max(bottom, point.y);
      }
      return new Rect(left, top, right, bottom);
    }
    return null;
  }

  @Override
  public Object then(Task task) {
    // A failed task is passed on as a failed task carrying the same exception, rather than thrown.
    if (!task.isSuccessful()) {
      Exception exception = task.getException();
      Preconditions.checkNotNull(exception);
      return Tasks.forException(exception);
    }
    zzagi result = (zzagi) task.getResult();
    // Any other response type throws. The expected type must carry a non-empty secret key, hash
    // algorithm and session info, and each is checked by checkNotEmpty before the result is built.
    if (!(result instanceof zzago)) {
      String message = Strings.concat("Response should be an instance of StartTotpMfaEnrollmentResponse but was ",
          result.getClass().getName(), ".");
      throw new IllegalArgumentException(message);
    }
    zzago response = (zzago) result;
    String sharedSecretKey = response.zzf();
    Preconditions.checkNotEmpty(sharedSecretKey);
    String hashAlgorithm = response.zze();
    Preconditions.checkNotEmpty(hashAlgorithm);
    int codeLength = response.zzc();
    int codeIntervalSeconds = response.zzb();
    long enrollmentDeadline = response.zzd();
    String sessionInfo = response.zza();
    Preconditions.checkNotEmpty(sessionInfo);
    // The FirebaseAuth held in data is attached to the returned TotpSecretInfo.
    FirebaseAuth auth = (FirebaseAuth) data;
    return Tasks.forResult(new TotpSecretInfo(sharedSecretKey, hashAlgorithm, codeLength, codeIntervalSeconds,
        enrollmentDeadline, sessionInfo, auth));
  }

  public Object[] getLocArgs(String key) {
    // Reads key_loc_args as a JSON array and turns each entry into a string with optString, so
    // ["Ann", 3] gives {"Ann", "3"}; a missing or malformed array gives null.
    JSONArray jArray = getJsonArray(key.concat("_loc_args"));
    if (jArray == null) {
      return null;
    }
    String[] args = new String[jArray.length()];
    for (int i = 0; i < args.length; ++i) {
      args[i] = jArray.optString(i);
    }
    return args;
  }

  @Override
  public String getDisplayValue() {
    return ((zzvj) data).zzm();
  }

  public String getLocalizationKey(String key) {
    // E.g. key gcm.n.title reads gcm.n.title_loc_key, with getString's gcm.notification. fallback.
    return getString(key.concat("_loc_key"));
  }

  @Override
  public StructuredValue getCalendarEvent() {
    zzuz event = ((zzvj) data).zzc();
    if (event != null) {
      // Both date-time values go through toCalendarDateTime, which maps null to null, so a missing
      // start or end stays null.
      return new StructuredValue(event.zzg(), event.zzc(), event.zzd(), event.zze(), event.zzf(),
          toCalendarDateTime(event.zzb()), toCalendarDateTime(event.zza()));
    }
    return null;
  }

  @Override
  public int getValueType() {
    return ((zzvj) data).zzb();
  }

  public Long getEventTime() {
    // Parsed as a long; empty and unparsable values both give null, and only the unparsable case
    // is logged.
    String value = getString("gcm.n.event_time");
    if (TextUtils.isEmpty(value)) {
      return null;
    }
    try {
      return Long.parseLong(value);
    } catch (NumberFormatException e) {
      Log.w(
              LOG_TAG,
              "Couldn't parse value of "
              + stripGcmPrefix("gcm.n.event_time")
              + "("
              + value
              + ") into a long");
      return null;
    }
  }

  public NotificationParams(int kind) {
    // Each listed kind gets a fresh empty container, e.g. kind 25 gives the LinkedHashMap that
    // addSample casts to. Any other kind gets the HashSet that LibraryVersionInfo.getVersionString
    // casts data to.
    switch (kind) {
      case 10:
        data = new caching.LruTable(5, 1.0F, false);
        return;
      case 13:
        data = new SparseIntArray();
        return;
      case 19:
        data = new arrays.GrowableArray(2, false);
        return;
      case 22:
        data = new CopyOnWriteArrayList<>();
        return;
      case 25:
        data = new LinkedHashMap<>();
        return;
      default:
        data = new HashSet<>();
        return;
    }
  }

  public NotificationParams(Bundle data) {
    if (data == null) {
      throw new NullPointerException("data");
    }
    // Stores a copy, so later changes to the caller's bundle are not seen here; a null bundle is
    // rejected up front.
    this.data = new Bundle(data);
  }

  /**
   * Leaves data null, so data must be assigned before any method that uses it is called.
   */
  public NotificationParams() {
  }
}
