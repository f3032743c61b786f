/*
 * newEngine switches on kind and calls that engine class's getInstance with the name, adding the
 * provider only when one is given. Any kind other than 2, 3 or 4 falls to the default branch and
 * gets a Signature.
 */
package factories;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

import app.crypto.aead.ProviderEngine;

/**
 * Tink's EngineWrapper for one JCE engine type, picked by kind: 2 Cipher, 3 KeyFactory, 4 Mac,
 * 5 Signature. A null provider means the platform's default lookup.
 */
public final class ServiceFactory implements ProviderEngine {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    /**
     * An unknown algorithm name throws NoSuchAlgorithmException; only the Cipher branch can throw
     * NoSuchPaddingException.
     */
    @Override
    public Object newEngine(String name, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // For example, kind 4 with the name HmacSHA256 and a null provider returns
        // Mac.getInstance("HmacSHA256").
        switch (kind) {
            case 2:
                return provider == null ? Cipher.getInstance(name) : Cipher.getInstance(name, provider);
            case 3:
                return provider == null ? KeyFactory.getInstance(name) : KeyFactory.getInstance(name, provider);
            case 4:
                return provider == null ? Mac.getInstance(name) : Mac.getInstance(name, provider);
            default:
                return provider == null ? Signature.getInstance(name) : Signature.getInstance(name, provider);
        }
    }
}
