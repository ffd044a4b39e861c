// Stand-in for a value that the barcode scanner hands back, which no registry here serves.
package com.google.android.gms.internal.mlkit_vision_barcode;

/** A person's name. */
public class zzve {
  private final String first;
  private final String formattedName;
  private final String last;
  private final String middle;
  private final String prefix;
  private final String pronunciation;
  private final String suffix;

  public zzve(String first, String formattedName, String last, String middle, String prefix,
      String pronunciation, String suffix) {
    this.first = first;
    this.formattedName = formattedName;
    this.last = last;
    this.middle = middle;
    this.prefix = prefix;
    this.pronunciation = pronunciation;
    this.suffix = suffix;
  }

  public String zza() {
    return first;
  }

  public String zzb() {
    return formattedName;
  }

  public String zzc() {
    return last;
  }

  public String zzd() {
    return middle;
  }

  public String zze() {
    return prefix;
  }

  public String zzf() {
    return pronunciation;
  }

  public String zzg() {
    return suffix;
  }
}
