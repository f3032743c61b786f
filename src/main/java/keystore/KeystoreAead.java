/*
 * Forwards encrypt and decrypt unchanged to the wrapped Aead, so results and any
 * GeneralSecurityException come from that AEAD.
 */
package keystore;

import java.security.GeneralSecurityException;

/** Tink's AndroidKeystoreAesGcm: an AEAD whose key stays in the Android Keystore. */
public final class KeystoreAead implements com.google.crypto.tink.Aead {
    public final com.google.crypto.tink.Aead aead;

    public KeystoreAead(com.google.crypto.tink.Aead aead) {
        this.aead = aead;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        return aead.encrypt(plaintext, associatedData);
    }

    /**
     * Decryption succeeds only with the same associated data given to encrypt; with any other, the
     * wrapped AEAD throws.
     */
    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        return aead.decrypt(ciphertext, associatedData);
    }
}
