/*
 * Immutable latitude and longitude pair, stored as doubles exactly as passed.
 */
package barcodevalues;

public final class GeoLocation {
  public final double lat;
  public final double lng;

  public GeoLocation(double lat, double lng) {
    this.lat = lat;
    this.lng = lng;
  }
}
