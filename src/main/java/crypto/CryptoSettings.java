/*
 * Interface that declares no methods, so implementers provide no behavior.
 */
package crypto;

public interface CryptoSettings {}
