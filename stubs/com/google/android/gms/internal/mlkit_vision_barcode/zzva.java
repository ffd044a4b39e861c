// Stand-in for a value that the barcode scanner hands back, which no registry here serves.
package com.google.android.gms.internal.mlkit_vision_barcode;

/** A contact. */
public class zzva {
  private final zzve name;
  private final String organization;
  private final String title;
  private final zzux[] addresses;
  private final zzvc[] emails;
  private final zzvf[] phones;
  private final String[] urls;

  public zzva(zzve name, String organization, String title, zzux[] addresses, zzvc[] emails,
      zzvf[] phones, String[] urls) {
    this.name = name;
    this.organization = organization;
    this.title = title;
    this.addresses = addresses;
    this.emails = emails;
    this.phones = phones;
    this.urls = urls;
  }

  public zzve zza() {
    return name;
  }

  public String zzb() {
    return organization;
  }

  public String zzc() {
    return title;
  }

  public zzux[] zzd() {
    return addresses;
  }

  public zzvc[] zze() {
    return emails;
  }

  public zzvf[] zzf() {
    return phones;
  }

  public String[] zzg() {
    return urls;
  }
}
