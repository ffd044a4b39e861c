/*
 * Interface that declares no methods, so any class may implement it.
 */
package tracking;

public interface TrackingContext {}
