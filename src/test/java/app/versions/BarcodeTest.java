/*
 * Checks under Robolectric how NotificationParams exposes a scanned barcode: the plain fields,
 * each typed payload, the contact and calendar structures, and what absent or null pieces become.
 * Every case goes through the scanned helper, which fixes format 256, value type 7, the two
 * strings, the bytes and two corner points.
 */
package app.versions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Point;
import android.graphics.Rect;
import barcodevalues.DriverLicenseInfo;
import barcodevalues.EmailInfo;
import barcodevalues.PhoneInfo;
import barcodevalues.PostalAddress;
import com.google.android.gms.internal.mlkit_vision_barcode.*;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import values.StructuredValue;
import wireless.WifiInfo;

@RunWith(RobolectricTestRunner.class)
public class BarcodeTest {

  private static NotificationParams scanned(zzuz event, zzva contact, zzvb license, zzvc email,
      zzvd geo, zzvf phone, zzvg sms, zzvh url, zzvi wifi) {
    return new NotificationParams(new zzvj(256, 7, event, contact, license, email, geo, phone, sms,
        url, wifi, "raw", "display", new byte[] {1, 2}, new Point[] {new Point(1, 5), new Point(4, 2)}));
  }

  /**
   * Passes only a contact, leaving the other eight payload slots null; passing null gives a
   * barcode with no typed payload at all.
   */
  private static NotificationParams withContact(zzva contact) {
    return scanned(null, contact, null, null, null, null, null, null, null);
  }

  @Test
  public void formatValuesAndBoundingBox() {
    NotificationParams barcode = withContact(null);
    assertEquals(256, barcode.getFormat());
    assertEquals(7, barcode.getValueType());
    assertEquals("raw display", barcode.getRawValue() + " " + barcode.getDisplayValue());
    assertArrayEquals(new byte[] {1, 2}, barcode.getRawBytes());
    assertEquals(new Point(4, 2), barcode.getCornerPoints()[1]);
    // Rect(1, 2, 4, 5) is left, top, right, bottom: the smallest x and y and the largest x and y
    // over the corners (1,5) and (4,2).
    assertEquals(new Rect(1, 2, 4, 5), barcode.getBoundingBox());
  }

  @Test
  public void typedValuesOrNullWhenAbsent() {
    // The expected string below pins where each argument lands. The sixth argument becomes
    // documentType and the last becomes middleName, so this order differs from DriverLicenseInfo's
    // constructor.
    zzvb license = new zzvb("Town", "CA", "1 Main St", "90001", "1990-05-05", "DL", "2030-01-01",
        "Ann", "F", "2020-01-01", "USA", "Cole", "X123", "B");
    NotificationParams barcode = scanned(null, null, license, new zzvc(1, "a@b.c", "body", "subj"),
        new zzvd(1.5, -2.5), new zzvf(2, "555"), new zzvg("hi", "556"), new zzvh("Site", "https://x.y"),
        new zzvi(3, "pw", "net"));
    EmailInfo email = barcode.getEmail();
    // The email arguments gave the body before the subject, yet the fields must read subject then
    // body, so a mix-up of those two positions fails here.
    assertEquals(Arrays.asList(1, "a@b.c", "subj", "body"),
        Arrays.asList(email.type, email.address, email.subject, email.body));
    assertEquals("555 2", barcode.getPhone().number + " " + barcode.getPhone().type);
    assertEquals("hi 556", barcode.getSms().message + " " + barcode.getSms().phoneNumber);
    assertEquals("Site https://x.y", barcode.getUrl().title + " " + barcode.getUrl().url);
    WifiInfo wifi = barcode.getWifi();
    // The Wi-Fi value takes its SSID as the third argument and its password as the second, the
    // reverse of WifiInfo's order.
    assertEquals("net pw 3", wifi.ssid + " " + wifi.password + " " + wifi.encryptionType);
    assertEquals("1.5 -2.5", barcode.getGeoPoint().lat + " " + barcode.getGeoPoint().lng);
    DriverLicenseInfo info = barcode.getDriverLicense();
    assertEquals("DL Ann B Cole 1 Main St X123 1990-05-05 USA", String.join(" ", info.documentType,
        info.firstName, info.middleName, info.lastName, info.addressStreet, info.licenseNumber,
        info.birthDate, info.issuingCountry));

    NotificationParams bare = withContact(null);
    // Nine nulls means every typed getter, including contact info and calendar event, returns null
    // rather than an empty object when its payload is missing.
    assertEquals(Collections.nCopies(9, null), Arrays.asList(bare.getEmail(), bare.getPhone(),
        bare.getSms(), bare.getUrl(), bare.getWifi(), bare.getGeoPoint(), bare.getDriverLicense(),
        bare.getContactInfo(), bare.getCalendarEvent()));
  }

  @Test
  public void contactInfoHoldsItsParts() {
    zzve name = new zzve("Ann", "Ann B. Cole", "Cole", "B", "Dr", "an", "Jr");
    StructuredValue info = withContact(new zzva(name, "Org", "Boss",
        new zzux[] {new zzux(1, new String[] {"1 Main St"})}, new zzvc[] {new zzvc(2, "a@b.c", "b", "s")},
        new zzvf[] {new zzvf(3, "555")}, new String[] {"https://x.y"})).getContactInfo();
    // The name arguments arrive in another order, yet texts must read formatted name,
    // pronunciation, prefix, first, middle, last, suffix.
    assertArrayEquals(new String[] {"Ann B. Cole", "an", "Dr", "Ann", "B", "Cole", "Jr"}, info.name.texts);
    assertArrayEquals(new String[] {"Org", "Boss"}, info.texts);
    assertEquals("555", ((PhoneInfo) info.phones.get(0)).number);
    assertEquals("s", ((EmailInfo) info.emails.get(0)).subject);
    assertEquals(List.of("https://x.y"), info.urls);
    assertEquals("1 Main St", ((PostalAddress) info.addresses.get(0)).lines[0]);
  }

  @Test
  public void contactInfoSkipsNullEntriesAndMissingArraysGiveEmptyLists() {
    StructuredValue info = withContact(new zzva(null, null, null,
        new zzux[] {null, new zzux(1, new String[0]), null}, new zzvc[] {null, new zzvc(2, "a", null, null)},
        new zzvf[] {null, null, new zzvf(3, "555")}, null)).getContactInfo();
    assertNull(info.name);
    // Only the non-null array entries are kept, giving one address, one email and one phone; the
    // null URL array gives an empty list.
    assertEquals(List.of(1, 1, 1, 0), List.of(info.addresses.size(), info.emails.size(),
        info.phones.size(), info.urls.size()));
    // When every array is null, the lists are still created empty, so callers can take their size
    // without a null check.
    StructuredValue none = withContact(new zzva(null, null, null, null, null, null, null)).getContactInfo();
    assertEquals(List.of(0, 0, 0), List.of(none.addresses.size(), none.emails.size(), none.phones.size()));
  }

  @Test
  public void calendarEventHoldsItsTextsStartAndEnd() {
    zzuy end = new zzuy(new int[] {2026, 1, 2, 10, 0, 0}, "20260102T100000", false);
    zzuy start = new zzuy(new int[] {2026, 1, 2, 9, 0, 0}, "20260102T090000", false);
    StructuredValue value = scanned(new zzuz(end, start, "c", "d", "e", "f", "g"), null, null, null,
        null, null, null, null, null).getCalendarEvent();
    // The seventh string comes first and the third through sixth follow, so texts is not just the
    // arguments in order.
    assertArrayEquals(new String[] {"g", "c", "d", "e", "f"}, value.texts);
    // Start comes from the second time argument and end from the first; the raw values differ only
    // in the hour, so swapping them fails here.
    assertEquals("20260102T090000", value.start.rawValue);
    assertEquals("20260102T100000", value.end.rawValue);
  }
}
