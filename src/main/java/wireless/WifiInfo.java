/*
 * Immutable Wi-Fi network from a barcode: the SSID, the password and an int encryption type code,
 * stored as given.
 */
package wireless;

public final class WifiInfo {
  public final String ssid;
  public final String password;
  public final int encryptionType;

  public WifiInfo(String ssid, String password, int encryptionType) {
    this.ssid = ssid;
    this.password = password;
    this.encryptionType = encryptionType;
  }
}
