/*
 * Immutable phone number string with an int type code, stored as given.
 */
package barcodevalues;

public final class PhoneInfo {
  public final String number;
  public final int type;

  public PhoneInfo(String number, int type) {
    this.number = number;
    this.type = type;
  }
}
