/*
 * Builds a PendingResult that is already completed with the given value, so isDone() is true at
 * once.
 */
package async;

import futures.PendingResult;

public final class FutureHelpers {
  private FutureHelpers() {}

  public static PendingResult immediate(Object value) {
    PendingResult result = new PendingResult();
    result.complete(value);
    return result;
  }
}
