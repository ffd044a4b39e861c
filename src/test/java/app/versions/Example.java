/*
 * Runs the README example from start to finish, printing results instead of asserting them. It
 * covers three cases: a shared version set read through LibraryVersionInfo, a notification Bundle
 * read through NotificationParams, and an email taken from a scanned barcode.
 */
package app.versions;

import android.graphics.Point;
import android.os.Bundle;
import barcodevalues.EmailInfo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvj;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's example: run it with mvn -q test -Dtest=Example. */
@RunWith(RobolectricTestRunner.class)
public class Example {

  @Test
  public void run() {
    NotificationParams shared = new NotificationParams(0);
    LibraryVersionInfo info = new LibraryVersionInfo(Set.of(new LibraryVersion("app", "1.0")), shared);
    HashSet sharedSet = (HashSet) shared.data;
    // The plugin entry is added after info was built, under a lock on the shared set itself; the
    // print shows what getVersionString reports at that point.
    synchronized (sharedSet) {
      sharedSet.add(new LibraryVersion("plugin", "2.3"));
    }
    System.out.println("versions: " + info.getVersionString());

    Bundle bundle = new Bundle();
    bundle.putString("gcm.notification.title", "Parcel arrived");
    bundle.putString("gcm.n.light_settings", "[\"#00FF00\", 500, 1000]");
    NotificationParams message = new NotificationParams(bundle);
    // The title is stored under the long gcm.notification prefix but is found through the short
    // gcm.n key.
    System.out.println("title: " + message.getString("gcm.n.title"));
    // Prints the colour parsed from the hex string as an int, equal to Color.GREEN, followed by
    // the 500 and 1000 durations.
    System.out.println("light settings: " + Arrays.toString(message.getLightSettings()));

    zzvj scanned = new zzvj(1, 2, null, null, null, new zzvc(1, "help@example.org", "Hello", "Thanks"),
        null, null, null, null, null, "mailto:help@example.org", "help@example.org", new byte[0],
        new Point[0]);
    // The scanned value carries only an email, so getEmail is the one typed getter that returns a
    // value here.
    EmailInfo email = new NotificationParams(scanned).getEmail();
    System.out.println("barcode email: " + email.address + " (" + email.subject + ")");
  }
}
