/*
 * Wraps a Tink SecretKeyAccess token in a final field so it can be passed around as this type.
 */
package cryptoapi;

/** Tink's {@link com.google.crypto.tink.SecretKeyAccess}: the token that allows reading secret key bytes. */
public final class KeyAccess {
    public final com.google.crypto.tink.SecretKeyAccess access;

    public KeyAccess(com.google.crypto.tink.SecretKeyAccess access) {
        this.access = access;
    }
}
