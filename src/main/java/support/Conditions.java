/*
 * Throws IllegalStateException with the given message when the expression is false; the message
 * comes first.
 */
package support;

public final class Conditions {
  private Conditions() {}

  public static void checkState(String message, boolean expression) {
    if (!expression) {
      throw new IllegalStateException(message);
    }
  }
}
