/*
 * Returns the int id boxed as an Integer, unchanged; no lookup happens.
 */
package codes;

public final class CodeMapper {
  private CodeMapper() {}

  public static Object map(int id) {
    return id;
  }
}
