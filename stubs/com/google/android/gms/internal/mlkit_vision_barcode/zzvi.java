// Stand-in for a value that the barcode scanner hands back, which no registry here serves.
package com.google.android.gms.internal.mlkit_vision_barcode;

/** A wifi network. */
public class zzvi {
  private final int encryptionType;
  private final String password;
  private final String ssid;

  public zzvi(int encryptionType, String password, String ssid) {
    this.encryptionType = encryptionType;
    this.password = password;
    this.ssid = ssid;
  }

  public int zza() {
    return encryptionType;
  }

  public String zzb() {
    return password;
  }

  public String zzc() {
    return ssid;
  }
}
