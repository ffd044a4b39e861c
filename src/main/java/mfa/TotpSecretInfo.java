/*
 * Immutable bundle of what a TOTP second-factor enrollment needs: the shared secret key, hash
 * algorithm, code length, code interval in seconds, enrollment deadline, session info string, and
 * the FirebaseAuth instance it belongs to. The constructor stores every value as given, with no
 * range or null checks.
 */
package mfa;

import com.google.firebase.auth.FirebaseAuth;

/** The secret and settings for enrolling a TOTP second factor. */
public final class TotpSecretInfo {
  public final String sharedSecretKey;
  public final String hashAlgorithm;
  public final int codeLength;
  public final int codeIntervalSeconds;
  public final long enrollmentDeadline;
  public final String sessionInfo;
  public final FirebaseAuth auth;

  public TotpSecretInfo(String sharedSecretKey, String hashAlgorithm, int codeLength,
      int codeIntervalSeconds, long enrollmentDeadline, String sessionInfo, FirebaseAuth auth) {
    this.sharedSecretKey = sharedSecretKey;
    this.hashAlgorithm = hashAlgorithm;
    this.codeLength = codeLength;
    this.codeIntervalSeconds = codeIntervalSeconds;
    this.enrollmentDeadline = enrollmentDeadline;
    this.sessionInfo = sessionInfo;
    this.auth = auth;
  }
}
