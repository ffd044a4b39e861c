/*
 * Two string helpers: one appends a value and an ending to a builder and returns the builder's
 * whole contents, the other joins three strings.
 */
package core;

public final class Strings {
  private Strings() {}

  public static String appendAndFinish(StringBuilder sb, String value, String end) {
    return sb.append(value).append(end).toString();
  }

  public static String concat(String a, String b, String c) {
    return a + b + c;
  }
}
