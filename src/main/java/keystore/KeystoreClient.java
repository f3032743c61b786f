/*
 * Gives keystore-backed AEADs and makes sure their key exists. getAead wraps the Tink client's
 * AEAD for a key URI in KeystoreAead. generateKeyIfMissing first looks the alias up in the Android
 * keystore and asks the Tink client to generate only when the alias is absent, so an existing key
 * is never replaced by this method.
 */
package keystore;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import com.google.crypto.tink.integration.android.AndroidKeystoreKmsClient;

/** Tink's AndroidKeystoreKmsClient. */
public final class KeystoreClient {
    /**
     * Key URIs may carry this scheme; the keystore alias is whatever follows it.
     */
    private static final String PREFIX = "android-keystore://";

    public KeystoreAead getAead(String keyUri) throws GeneralSecurityException {
        return new KeystoreAead(new AndroidKeystoreKmsClient().getAead(keyUri));
    }

    /** Makes the key unless the keystore has it already; true when it was made here. */
    public static boolean generateKeyIfMissing(String keyUri) throws GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        try {
            // Opening the Android keystore takes a null load parameter; its IOException is
            // rethrown as GeneralSecurityException, so callers handle one exception type.
            keyStore.load(null);
        } catch (java.io.IOException e) {
            throw new GeneralSecurityException(e);
        }
        String alias = keyUri.startsWith(PREFIX) ? keyUri.substring(PREFIX.length()) : keyUri;
        if (keyStore.containsAlias(alias)) {
            return false;
        }
        // Given the full URI, the same form getAead takes, not the stripped alias.
        AndroidKeystoreKmsClient.generateNewAeadKey(keyUri);
        return true;
    }
}
