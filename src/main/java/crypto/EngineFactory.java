/*
 * Holds one CipherProvider in a final field; the shared cipher instance gets its Cipher objects by
 * transformation name through Tink.
 */
package crypto;

import app.crypto.aead.CipherProvider;

/** Tink's {@link com.google.crypto.tink.subtle.EngineFactory}; its policy picks the JCE provider. */
public final class EngineFactory {
    /**
     * Forwards each name to getInstance on Tink's CIPHER factory.
     */
    public static final EngineFactory cipher =
            new EngineFactory(name -> com.google.crypto.tink.subtle.EngineFactory.CIPHER.getInstance(name));

    public final CipherProvider policy;

    public EngineFactory(CipherProvider policy) {
        this.policy = policy;
    }
}
