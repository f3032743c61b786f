package prf;

/** Tink's {@link com.google.crypto.tink.prf.Prf}: compute(input, outputLength). */
public interface KeyedFunction extends com.google.crypto.tink.prf.Prf {
}
