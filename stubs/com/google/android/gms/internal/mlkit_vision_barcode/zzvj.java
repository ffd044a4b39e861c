// Stand-in for a value that the barcode scanner hands back, which no registry here serves.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Point;

/** A barcode. */
public class zzvj {
  private final int format;
  private final int valueType;
  private final zzuz calendarEvent;
  private final zzva contactInfo;
  private final zzvb driverLicense;
  private final zzvc email;
  private final zzvd geoPoint;
  private final zzvf phone;
  private final zzvg sms;
  private final zzvh url;
  private final zzvi wifi;
  private final String rawValue;
  private final String displayValue;
  private final byte[] rawBytes;
  private final Point[] cornerPoints;

  public zzvj(int format, int valueType, zzuz calendarEvent, zzva contactInfo, zzvb driverLicense,
      zzvc email, zzvd geoPoint, zzvf phone, zzvg sms, zzvh url, zzvi wifi, String rawValue,
      String displayValue, byte[] rawBytes, Point[] cornerPoints) {
    this.format = format;
    this.valueType = valueType;
    this.calendarEvent = calendarEvent;
    this.contactInfo = contactInfo;
    this.driverLicense = driverLicense;
    this.email = email;
    this.geoPoint = geoPoint;
    this.phone = phone;
    this.sms = sms;
    this.url = url;
    this.wifi = wifi;
    this.rawValue = rawValue;
    this.displayValue = displayValue;
    this.rawBytes = rawBytes;
    this.cornerPoints = cornerPoints;
  }

  public int zza() {
    return format;
  }

  public int zzb() {
    return valueType;
  }

  public zzuz zzc() {
    return calendarEvent;
  }

  public zzva zzd() {
    return contactInfo;
  }

  public zzvb zze() {
    return driverLicense;
  }

  public zzvc zzf() {
    return email;
  }

  public zzvd zzg() {
    return geoPoint;
  }

  public zzvf zzh() {
    return phone;
  }

  public zzvg zzi() {
    return sms;
  }

  public zzvh zzj() {
    return url;
  }

  public zzvi zzk() {
    return wifi;
  }

  public String zzl() {
    return rawValue;
  }

  public String zzm() {
    return displayValue;
  }

  public byte[] zzn() {
    return rawBytes;
  }

  public Point[] zzo() {
    return cornerPoints;
  }
}
