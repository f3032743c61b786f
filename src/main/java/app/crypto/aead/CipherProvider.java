package app.crypto.aead;

import java.security.GeneralSecurityException;

/**
 * Creates an engine instance for an algorithm name.
 */
public interface CipherProvider {

    /**
     * Lookup and construction failures surface as GeneralSecurityException or a subclass.
     */
    Object getInstance(String cipherName) throws GeneralSecurityException;
}
