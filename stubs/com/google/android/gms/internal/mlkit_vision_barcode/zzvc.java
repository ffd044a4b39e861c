// Stand-in for a value that the barcode scanner hands back, which no registry here serves.
package com.google.android.gms.internal.mlkit_vision_barcode;

/** An email. */
public class zzvc {
  private final int type;
  private final String address;
  private final String body;
  private final String subject;

  public zzvc(int type, String address, String body, String subject) {
    this.type = type;
    this.address = address;
    this.body = body;
    this.subject = subject;
  }

  public int zza() {
    return type;
  }

  public String zzb() {
    return address;
  }

  public String zzc() {
    return body;
  }

  public String zzd() {
    return subject;
  }
}
