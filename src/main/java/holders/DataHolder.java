package holders;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;

import app.crypto.aead.CipherProvider;
import app.crypto.aead.ProviderEngine;

/**
 * Tink's EngineFactory.FipsPolicy: engines come only from the FIPS-capable providers, tried in
 * Tink's order; with none of them the lookup fails.
 */
public final class DataHolder implements CipherProvider {
    private static final String[] FIPS_PROVIDERS = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};

    public final int kind;
    public final ProviderEngine engine;

    public DataHolder(int kind, ProviderEngine engine) {
        this.kind = kind;
        this.engine = engine;
    }

    @Override
    public Object getInstance(String cipherName) throws GeneralSecurityException {
        Exception cause = null;
        for (String name : FIPS_PROVIDERS) {
            Provider provider = Security.getProvider(name);
            if (provider == null) {
                continue;
            }
            try {
                return engine.newEngine(cipherName, provider);
            } catch (Exception e) {
                if (cause == null) {
                    cause = e;
                }
            }
        }
        throw new GeneralSecurityException("No good Provider found.", cause);
    }
}
