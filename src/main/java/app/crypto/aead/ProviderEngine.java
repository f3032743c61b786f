package app.crypto.aead;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

/**
 * Creates an engine instance for an algorithm name, from the given provider or the default one.
 */
public interface ProviderEngine {

    /**
     * A null provider means the engine comes from the platform's default provider lookup.
     */
    Object newEngine(String name, Provider provider)

            throws NoSuchAlgorithmException, NoSuchPaddingException;
}
