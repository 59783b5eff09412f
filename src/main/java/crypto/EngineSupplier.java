/*
 * Yields a signature engine, typed as Object, for an algorithm name and a security Provider.
 */
package crypto;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface EngineSupplier {
    Object getSignatureInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
