/*
 * Interface that declares no methods, so implementers provide no behavior.
 */
package media;

public interface MediaHook {}
