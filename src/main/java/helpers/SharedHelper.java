package helpers;

import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.KeyAgreement;

import app.crypto.aead.ProviderEngine;

/**
 * Tink's EngineWrapper for the other JCE engine types, picked by kind: 2 KeyAgreement,
 * 3 KeyPairGenerator, 4 MessageDigest. A null provider means the platform's default lookup.
 */
public final class SharedHelper implements ProviderEngine {
    public final int kind;

    public SharedHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object newEngine(String name, Provider provider) throws NoSuchAlgorithmException {
        switch (kind) {
            case 2:
                return provider == null ? KeyAgreement.getInstance(name) : KeyAgreement.getInstance(name, provider);
            case 3:
                return provider == null ? KeyPairGenerator.getInstance(name) : KeyPairGenerator.getInstance(name, provider);
            default:
                return provider == null ? MessageDigest.getInstance(name) : MessageDigest.getInstance(name, provider);
        }
    }
}
