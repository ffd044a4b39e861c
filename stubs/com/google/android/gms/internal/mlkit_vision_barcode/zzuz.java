// Stand-in for a value that the barcode scanner hands back, which no registry here serves.
package com.google.android.gms.internal.mlkit_vision_barcode;

/** A calendar event: its end, its start and five texts, read by zzc() to zzg() in the order given. */
public class zzuz {
  private final zzuy end;
  private final zzuy start;
  private final String[] texts;

  public zzuz(zzuy end, zzuy start, String... texts) {
    this.end = end;
    this.start = start;
    this.texts = texts.clone();
  }

  public zzuy zza() {
    return end;
  }

  public zzuy zzb() {
    return start;
  }

  public String zzc() {
    return texts[0];
  }

  public String zzd() {
    return texts[1];
  }

  public String zze() {
    return texts[2];
  }

  public String zzf() {
    return texts[3];
  }

  public String zzg() {
    return texts[4];
  }
}
