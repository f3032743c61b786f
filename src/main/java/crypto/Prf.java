package crypto;

/** Tink's {@link com.google.crypto.tink.prf.Prf}. */
public interface Prf extends com.google.crypto.tink.prf.Prf {
}
