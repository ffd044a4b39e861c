// Stand-in for the sign-in service's start-TOTP-enrollment response, which no registry here serves.
package com.google.android.gms.internal.firebase_auth_api;

public class zzago extends zzagi {
  private final String sessionInfo;
  private final int codeIntervalSeconds;
  private final int codeLength;
  private final long enrollmentDeadline;
  private final String hashAlgorithm;
  private final String sharedSecretKey;

  public zzago(String sessionInfo, int codeIntervalSeconds, int codeLength, long enrollmentDeadline,
      String hashAlgorithm, String sharedSecretKey) {
    this.sessionInfo = sessionInfo;
    this.codeIntervalSeconds = codeIntervalSeconds;
    this.codeLength = codeLength;
    this.enrollmentDeadline = enrollmentDeadline;
    this.hashAlgorithm = hashAlgorithm;
    this.sharedSecretKey = sharedSecretKey;
  }

  public String zza() {
    return sessionInfo;
  }

  public int zzb() {
    return codeIntervalSeconds;
  }

  public int zzc() {
    return codeLength;
  }

  public long zzd() {
    return enrollmentDeadline;
  }

  public String zze() {
    return hashAlgorithm;
  }

  public String zzf() {
    return sharedSecretKey;
  }
}
