/*
 * Source of one object with a single method, usable as a lambda or method reference.
 */
package holders;

public interface ValueSupplier {
  Object get();
}
