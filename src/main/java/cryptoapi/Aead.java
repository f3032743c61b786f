package cryptoapi;

/** Tink's {@link com.google.crypto.tink.Aead}: encrypt and decrypt with associated data. */
public interface Aead extends com.google.crypto.tink.Aead {
}
