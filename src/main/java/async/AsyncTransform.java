/*
 * Maps one input object to a PendingResult that completes now or later.
 */
package async;

import futures.PendingResult;

public interface AsyncTransform {
  PendingResult apply(Object input);
}
