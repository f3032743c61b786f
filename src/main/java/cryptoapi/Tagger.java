/*
 * Implementers write computeTag and verifyTag. The default computeMac and verifyMac forward to
 * them, so Tink code calling Mac reaches the same logic.
 */
package cryptoapi;

import java.security.GeneralSecurityException;

/** Tink's {@link com.google.crypto.tink.Mac} under the tree's member names. */
public interface Tagger extends com.google.crypto.tink.Mac {

  byte[] computeTag(byte[] data) throws GeneralSecurityException;

  /**
   * Returns normally on a match; under Tink's Mac contract a mismatch throws
   * GeneralSecurityException.
   */
  void verifyTag(byte[] tag, byte[] data) throws GeneralSecurityException;

  @Override
  default byte[] computeMac(byte[] data) throws GeneralSecurityException {
    return computeTag(data);
  }

  @Override
  default void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException {
    verifyTag(mac, data);
  }
}
