/*
 * Computes keyed tags by delegating to a Tink PrfHmacJce built once from the given algorithm and
 * key. The constructor throws GeneralSecurityException when Tink rejects them.
 */
package macconfig;

import java.security.GeneralSecurityException;
import java.security.Key;

import com.google.crypto.tink.subtle.PrfHmacJce;

import prf.KeyedFunction;

/** Tink's PrfHmacJce: an HMAC PRF over a JCE algorithm name and key, which computes the tags. */
public final class MacParams implements KeyedFunction {
  public final Object algorithm;
  public final Object keySpec;
  private final PrfHmacJce prf;

  public MacParams(String algorithm, Key keySpec) throws GeneralSecurityException {
    this.algorithm = algorithm;
    this.keySpec = keySpec;
    this.prf = new PrfHmacJce(algorithm, keySpec);
  }

  @Override
  public byte[] compute(byte[] data, int outputLength) throws GeneralSecurityException {
    // Tink throws GeneralSecurityException when outputLength exceeds what the HMAC produces, for
    // example 33 bytes for HmacSha256.
    return prf.compute(data, outputLength);
  }
}
