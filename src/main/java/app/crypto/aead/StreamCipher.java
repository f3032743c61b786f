package app.crypto.aead;

/** Tink's {@link com.google.crypto.tink.subtle.IndCpaCipher}. */
public interface StreamCipher extends com.google.crypto.tink.subtle.IndCpaCipher {
}
