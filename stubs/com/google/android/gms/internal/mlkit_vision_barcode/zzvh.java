// Stand-in for a value that the barcode scanner hands back, which no registry here serves.
package com.google.android.gms.internal.mlkit_vision_barcode;

/** A URL bookmark. */
public class zzvh {
  private final String title;
  private final String url;

  public zzvh(String title, String url) {
    this.title = title;
    this.url = url;
  }

  public String zza() {
    return title;
  }

  public String zzb() {
    return url;
  }
}
