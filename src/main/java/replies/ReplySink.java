/*
 * ResultSink subtype that adds no methods.
 */
package replies;

import results.ResultSink;

public interface ReplySink extends ResultSink {}
