// Stand-in for a value that the barcode scanner hands back, which no registry here serves.
package com.google.android.gms.internal.mlkit_vision_barcode;

/** A geo point. */
public class zzvd {
  private final double lat;
  private final double lng;

  public zzvd(double lat, double lng) {
    this.lat = lat;
    this.lng = lng;
  }

  public double zza() {
    return lat;
  }

  public double zzb() {
    return lng;
  }
}
