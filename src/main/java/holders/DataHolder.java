/*
 * Looks an engine up only among a fixed list of named security providers. It tries each installed
 * one in order and returns the first engine that value's ProviderEngine builds. The cast of value
 * sits inside the try, so a value of another type fails on every provider and ends in the
 * GeneralSecurityException.
 */
package holders;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;

import app.crypto.aead.CipherProvider;
import app.crypto.aead.ProviderEngine;

/**
 * Merged by R8: as Tink's EngineFactory.FipsPolicy (kind 2, value the ProviderEngine) engines come
 * only from the FIPS-capable providers, tried in Tink's order, and with none of them the lookup
 * fails; as the Bayeux session's optional fields, value holds the extension text.
 */
public final class DataHolder implements CipherProvider {
    /**
     * Order matters: the first installed provider that can build the engine wins.
     */
    private static final String[] FIPS_PROVIDERS = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};

    public final int kind;
    public final Object value;

    public DataHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object getInstance(String cipherName) throws GeneralSecurityException {
        Exception cause = null;
        for (String name : FIPS_PROVIDERS) {
            Provider provider = Security.getProvider(name);
            if (provider == null) {
                // Providers not installed on this device are skipped without recording a cause.
                continue;
            }
            try {
                return ((ProviderEngine) value).newEngine(cipherName, provider);
            } catch (Exception e) {
                // Only the first failure is kept as the cause; later ones are dropped.
                if (cause == null) {
                    cause = e;
                }
            }
        }
        // Reached when no listed provider is installed, with a null cause, or when every installed
        // one failed.
        throw new GeneralSecurityException("No good Provider found.", cause);
    }
}
