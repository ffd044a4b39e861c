/*
 * Wraps a value with Optional.of, which throws NullPointerException when the value is null.
 */
package wrapping;

import java.util.Optional;

public final class Wrapper {
  private Wrapper() {}

  public static Object wrap(Object value) {
    return Optional.of(value);
  }
}
