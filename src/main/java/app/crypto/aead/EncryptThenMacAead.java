/*
 * Builds an encrypt-then-MAC AEAD from a stream cipher and a tagger. Encryption writes a random IV
 * and the ciphertext, then appends a tag computed over the associated data, that IV and
 * ciphertext, and the associated-data length in bits as 8 big-endian bytes. Decryption rebuilds
 * the same tag input and verifies the tag before decrypting, so nothing is decrypted when
 * verification fails. The cipher must be a CipherCore, since both methods cast it to one.
 */
package app.crypto.aead;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import commonutil.CommonUtils;
import com.google.crypto.tink.Aead;
import cryptoapi.Tagger;

public final class EncryptThenMacAead implements Aead {

  public final StreamCipher cipher;
  public final Tagger tagger;
  /**
   * Must equal the tag length the tagger produces, because decrypt splits off exactly this many
   * trailing bytes as the tag.
   */
  public final int tagSize;

  public EncryptThenMacAead(StreamCipher cipher, Tagger tagger, int tagSize) {
    this.cipher = cipher;
    this.tagger = tagger;
    this.tagSize = tagSize;
  }

  @Override
  public byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
      throws GeneralSecurityException {
    CipherCore cipherCore = (CipherCore) cipher;
    cipherCore.getClass();
    // Keeps the IV plus plaintext length within int range; with a 16-byte IV the largest plaintext
    // is Integer.MAX_VALUE - 16 bytes.
    if (plaintext.length > Integer.MAX_VALUE - cipherCore.ivSize) {
      throw new GeneralSecurityException(
          "plaintext length can not exceed " + (Integer.MAX_VALUE - cipherCore.ivSize));
    }
    byte[] output = new byte[plaintext.length + cipherCore.ivSize];
    byte[] iv = RandomBytes.randomBytes(cipherCore.ivSize);
    System.arraycopy(iv, 0, output, 0, cipherCore.ivSize);
    cipherCore.process(plaintext, 0, plaintext.length, output, cipherCore.ivSize, iv, true);
    // A null associated data is treated the same as an empty array, in both encrypt and decrypt.
    byte[] aad = associatedData == null ? new byte[0] : associatedData;
    // The length is multiplied as a long so large arrays do not overflow, and ByteBuffer writes it
    // big-endian; 3 bytes of associated data give 24, stored as seven zero bytes followed by 0x18.
    byte[] tag =
        tagger.computeTag(
            CommonUtils.concat(
                aad,
                output,
                Arrays.copyOf(ByteBuffer.allocate(8).putLong(aad.length * 8L).array(), 8)));
    return CommonUtils.concat(output, tag);
  }

  @Override
  public byte[] decrypt(final byte[] ciphertext, final byte[] associatedData)
      throws GeneralSecurityException {
    // Only the tag length is checked here; the IV length is checked after verification.
    if (ciphertext.length < tagSize) {
      throw new GeneralSecurityException("ciphertext too short");
    }
    byte[] encryptedPlaintext = Arrays.copyOfRange(ciphertext, 0, ciphertext.length - tagSize);
    byte[] tag =
        Arrays.copyOfRange(ciphertext, ciphertext.length - tagSize, ciphertext.length);
    byte[] aad = associatedData == null ? new byte[0] : associatedData;
    byte[] encryptedCiphertext =
        CommonUtils.concat(
            aad,
            encryptedPlaintext,
            Arrays.copyOf(ByteBuffer.allocate(8).putLong(aad.length * 8L).array(), 8));
    // Throws on a mismatch, so decryption below runs only for data whose tag verifies.
    tagger.verifyTag(tag, encryptedCiphertext);
    CipherCore cipherCore = (CipherCore) cipher;
    cipherCore.getClass();
    if (encryptedPlaintext.length < cipherCore.ivSize) {
      throw new GeneralSecurityException("ciphertext too short");
    }
    // The IV is the first ivSize bytes, as encrypt wrote them; the rest is decrypted into a fresh
    // array.
    byte[] iv = new byte[cipherCore.ivSize];
    System.arraycopy(encryptedPlaintext, 0, iv, 0, cipherCore.ivSize);
    byte[] output = new byte[encryptedPlaintext.length - cipherCore.ivSize];
    cipherCore.process(
        encryptedPlaintext,
        cipherCore.ivSize,
        encryptedPlaintext.length - cipherCore.ivSize,
        output,
        0,
        iv,
        false);
    return output;
  }
}
