/*
 * Serves getInstance by asking its ProviderEngine for an engine of the given cipher name, always
 * passing null as the second argument. kind is stored alongside.
 */
package altproviders;

import java.security.GeneralSecurityException;

import app.crypto.aead.CipherProvider;
import app.crypto.aead.ProviderEngine;

/** Tink's EngineFactory.DefaultPolicy: engines come from the platform's default provider lookup. */
public final class FallbackProvider implements CipherProvider {
    public final int kind;
    public final ProviderEngine engine;

    public FallbackProvider(int kind, ProviderEngine engine) {
        this.kind = kind;
        this.engine = engine;
    }

    @Override
    public Object getInstance(String cipherName) throws GeneralSecurityException {
        // Exceptions from newEngine reach the caller unchanged.
        return engine.newEngine(cipherName, null);
    }
}
