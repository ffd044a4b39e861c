/*
 * Read-only view of one scanned barcode. It gives the format and value type codes, the raw and
 * display strings, the raw bytes, the corner points and the bounding box. It also has one typed
 * getter for each kind of structured payload, each returning a value class from barcodevalues,
 * links, messages, wireless or values.
 */
package scanner;

import android.graphics.Point;
import android.graphics.Rect;
import barcodevalues.DriverLicenseInfo;
import barcodevalues.EmailInfo;
import barcodevalues.GeoLocation;
import barcodevalues.PhoneInfo;
import links.UrlInfo;
import messages.SmsInfo;
import values.StructuredValue;
import wireless.WifiInfo;

/** What a scanned barcode holds. */
public interface BarcodeDataSource {
  Rect getBoundingBox();

  StructuredValue getCalendarEvent();

  StructuredValue getContactInfo();

  Point[] getCornerPoints();

  String getDisplayValue();

  DriverLicenseInfo getDriverLicense();

  EmailInfo getEmail();

  int getFormat();

  GeoLocation getGeoPoint();

  PhoneInfo getPhone();

  byte[] getRawBytes();

  String getRawValue();

  SmsInfo getSms();

  UrlInfo getUrl();

  int getValueType();

  WifiInfo getWifi();
}
