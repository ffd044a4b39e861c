/*
 * Immutable postal address: an int type and its lines array, stored without copying.
 */
package barcodevalues;

public final class PostalAddress {
  public final int type;
  public final String[] lines;

  public PostalAddress(int type, String[] lines) {
    this.type = type;
    this.lines = lines;
  }
}
