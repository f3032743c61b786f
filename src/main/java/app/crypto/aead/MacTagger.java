/*
 * Computes and checks fixed-length tags with a keyed function, rejecting tag sizes under 10 bytes.
 * The constructor runs one computation over empty input, so a function that cannot produce the
 * requested length fails at construction rather than on first use. verifyTag recomputes the tag
 * and compares it with MessageDigest.isEqual.
 */
package app.crypto.aead;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;

import cryptoapi.Tagger;
import prf.KeyedFunction;

public final class MacTagger implements Tagger {
  public final KeyedFunction mac;
  public final int tagSize;

  public MacTagger(KeyedFunction mac, int tagSize) throws GeneralSecurityException {
    this.mac = mac;
    this.tagSize = tagSize;
    if (tagSize < 10) {
      throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
    }
    // The result is discarded; the call only makes construction throw if compute fails for this
    // tag size.
    mac.compute(new byte[0], tagSize);
  }

  /**
   * Computes a MAC.
   *
   * @param data the data to mac.
   */
  @Override
  public final byte[] computeTag(final byte[] data) throws GeneralSecurityException {
    return mac.compute(data, tagSize);
  }

  @Override
  public final void verifyTag(final byte[] tag, final byte[] data) throws GeneralSecurityException {
    // Any difference, including a different tag length, makes isEqual return false and throws.
    if (!MessageDigest.isEqual(computeTag(data), tag)) {
      throw new GeneralSecurityException("invalid MAC");
    }
  }

}
