/*
 * Receives either a success result or an error with a code, a message and details.
 */
package results;

public interface ResultSink {
  void success(Object result);

  void error(String code, String message, Object details);
}
