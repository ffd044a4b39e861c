// Stand-in for a value that the barcode scanner hands back, which no registry here serves.
package com.google.android.gms.internal.mlkit_vision_barcode;

/** A date-time: six numbers read by zza() to zzf() in the order given, its raw text and a flag. */
public class zzuy {
  private final int[] numbers;
  private final String rawValue;
  private final boolean flag;

  public zzuy(int[] numbers, String rawValue, boolean flag) {
    this.numbers = numbers.clone();
    this.rawValue = rawValue;
    this.flag = flag;
  }

  public int zza() {
    return numbers[0];
  }

  public int zzb() {
    return numbers[1];
  }

  public int zzc() {
    return numbers[2];
  }

  public int zzd() {
    return numbers[3];
  }

  public int zze() {
    return numbers[4];
  }

  public int zzf() {
    return numbers[5];
  }

  public String zzg() {
    return rawValue;
  }

  public boolean zzh() {
    return flag;
  }
}
