// Stand-in for a value that the barcode scanner hands back, which no registry here serves.
package com.google.android.gms.internal.mlkit_vision_barcode;

/** An SMS. */
public class zzvg {
  private final String message;
  private final String phoneNumber;

  public zzvg(String message, String phoneNumber) {
    this.message = message;
    this.phoneNumber = phoneNumber;
  }

  public String zza() {
    return message;
  }

  public String zzb() {
    return phoneNumber;
  }
}
