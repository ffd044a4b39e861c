/*
 * Immutable SMS from a barcode: the message text, a phone number and an int kind, stored as given.
 */
package messages;

public final class SmsInfo {
  public final String message;
  public final String phoneNumber;
  public final int kind;

  public SmsInfo(String message, String phoneNumber, int kind) {
    this.message = message;
    this.phoneNumber = phoneNumber;
    this.kind = kind;
  }
}
