// Stand-in for a value that the barcode scanner hands back, which no registry here serves.
package com.google.android.gms.internal.mlkit_vision_barcode;

/** A postal address. */
public class zzux {
  private final int type;
  private final String[] lines;

  public zzux(int type, String[] lines) {
    this.type = type;
    this.lines = lines;
  }

  public int zza() {
    return type;
  }

  public String[] zzb() {
    return lines;
  }
}
