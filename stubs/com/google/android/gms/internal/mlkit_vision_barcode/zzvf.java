// Stand-in for a value that the barcode scanner hands back, which no registry here serves.
package com.google.android.gms.internal.mlkit_vision_barcode;

/** A phone number. */
public class zzvf {
  private final int type;
  private final String number;

  public zzvf(int type, String number) {
    this.type = type;
    this.number = number;
  }

  public int zza() {
    return type;
  }

  public String zzb() {
    return number;
  }
}
