/*
 * Wraps Tink's AesCtrJceCipher. encrypt and decrypt pass straight through to it, and process runs
 * counter mode over a slice with an IV chosen by the caller.
 */
package app.crypto.aead;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.subtle.AesCtrJceCipher;
import com.google.crypto.tink.subtle.Bytes;

/** Tink's AesCtrJceCipher, with its counter-mode step open as {@link #process}. */
public final class CipherCore implements StreamCipher {
  /**
   * The IV length in bytes, also given to Tink's cipher, so encrypt's output is ivSize bytes
   * longer than its input.
   */
  public final int ivSize;
  private final AesCtrJceCipher cipher;

  public CipherCore(byte[] key, int ivSize) throws GeneralSecurityException {
    this.cipher = new AesCtrJceCipher(key, ivSize);
    this.ivSize = ivSize;
  }

  @Override
  public byte[] encrypt(byte[] plaintext) throws GeneralSecurityException {
    return cipher.encrypt(plaintext);
  }

  @Override
  public byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException {
    return cipher.decrypt(ciphertext);
  }

  /**
   * Runs AES-CTR over input[inputOffset, inputOffset + inputLen) with the given IV into output at
   * outputOffset. Counter mode is the same in both directions, so Tink's decrypt of iv || input
   * does the work whichever way encrypt points.
   */
  public void process(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset,
      byte[] iv, boolean encrypt) throws GeneralSecurityException {
    // The slice is copied out because Tink's decrypt takes a whole array; an inputLen of 0 gives
    // an empty part and writes nothing.
    byte[] part = new byte[inputLen];
    System.arraycopy(input, inputOffset, part, 0, inputLen);
    // iv must be exactly ivSize bytes, because Tink reads the first ivSize bytes as the IV. For
    // example, a 16-byte IV with inputLen 32 decrypts 48 bytes and returns 32.
    byte[] result = cipher.decrypt(Bytes.concat(iv, part));
    // The result is inputLen bytes long, so output needs that many bytes free from outputOffset.
    System.arraycopy(result, 0, output, outputOffset, inputLen);
  }
}
