/*
 * Checks an encrypt-then-MAC AEAD built from a CipherCore and a MacTagger that share fixed test
 * keys. The output is IV, then ciphertext, then tag, and each encryption draws a fresh IV. Decrypt
 * rejects a changed byte, mismatched associated data, too short an input or a truncated tag with
 * GeneralSecurityException. One test builds a valid tag by hand, MACing the associated data, the
 * body and the associated data's bit length as an eight-byte big-endian long, so that the length
 * check is reached after the tag verifies.
 */
package app.crypto.aead;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

import commonutil.CommonUtils;
import macconfig.MacParams;

public class EncryptThenMacAeadTest {

  /**
   * These must match the sizes the constructor passes to CipherCore and MacTagger, because the
   * length assertion adds them to the plaintext length.
   */
  private static final int IV_SIZE = 16;
  private static final int TAG_SIZE = 16;
  private static final byte[] AAD = "conversation-42".getBytes(StandardCharsets.UTF_8);

  /**
   * Kept as a field so the tests can compute and verify tags directly with the same MAC key the
   * AEAD uses.
   */
  private final MacTagger tagger;
  private final EncryptThenMacAead aead;

  /**
   * The keys are filled with constant bytes so every run is repeatable, which leaves the IV as the
   * only thing that varies between encryptions.
   */
  public EncryptThenMacAeadTest() throws GeneralSecurityException {
    byte[] aesKey = new byte[16];
    byte[] macKey = new byte[32];
    Arrays.fill(aesKey, (byte) 7);
    Arrays.fill(macKey, (byte) 9);
    tagger = new MacTagger(new MacParams("HMACSHA256", new SecretKeySpec(macKey, "HMAC")), TAG_SIZE);
    aead = new EncryptThenMacAead(new CipherCore(aesKey, IV_SIZE), tagger, TAG_SIZE);
  }

  @Test
  public void decryptsWhatWasEncryptedWithAssociatedData() throws Exception {
    byte[] plaintext = "hello, secure world".getBytes(StandardCharsets.UTF_8);

    byte[] first = aead.encrypt(plaintext, AAD);
    byte[] second = aead.encrypt(plaintext, AAD);

    // The 19-byte plaintext gives 16 + 19 + 16 = 51 bytes, so the ciphertext adds no padding.
    assertEquals(IV_SIZE + plaintext.length + TAG_SIZE, first.length);
    // A fresh IV each time: the same plaintext never gives the same output.
    assertFalse(Arrays.equals(first, second));
    assertArrayEquals(plaintext, aead.decrypt(first, AAD));
    assertArrayEquals(plaintext, aead.decrypt(second, AAD));
    // A null associated data is the same as an empty one.
    assertArrayEquals(plaintext, aead.decrypt(aead.encrypt(plaintext, null), new byte[0]));
  }

  @Test
  public void refusesAChangedByteOrWrongAssociatedData() throws Exception {
    byte[] ciphertext = aead.encrypt("pay 10 to bob".getBytes(StandardCharsets.UTF_8), AAD);

    // One flipped byte in the IV, in the ciphertext and in the tag.
    for (int index : new int[] {0, IV_SIZE + 3, ciphertext.length - 1}) {
      byte[] changed = ciphertext.clone();
      // XOR with 1 flips only the lowest bit, the smallest possible change, and even that must
      // fail verification.
      changed[index] ^= 1;
      assertThrows(GeneralSecurityException.class, () -> aead.decrypt(changed, AAD));
    }
    assertThrows(GeneralSecurityException.class,
        () -> aead.decrypt(ciphertext, "conversation-43".getBytes(StandardCharsets.UTF_8)));
    // The tag covered non-empty associated data, so null, which counts as empty, must not verify.
    assertThrows(GeneralSecurityException.class, () -> aead.decrypt(ciphertext, null));
  }

  @Test
  public void refusesTooShortACiphertext() throws Exception {
    // Fifteen bytes cannot even hold a 16-byte tag.
    assertThrows(GeneralSecurityException.class, () -> aead.decrypt(new byte[TAG_SIZE - 1], AAD));

    // A correctly tagged body shorter than the IV passes the tag check and is still refused.
    byte[] body = new byte[IV_SIZE - 1];
    // The 15-byte AAD is 120 bits long, and that count is appended as a big-endian long after the
    // AAD and the body to form the MAC input.
    byte[] aadBits = ByteBuffer.allocate(8).putLong(AAD.length * 8L).array();
    byte[] tag = tagger.computeTag(CommonUtils.concat(AAD, body, aadBits));
    GeneralSecurityException e = assertThrows(GeneralSecurityException.class,
        () -> aead.decrypt(CommonUtils.concat(body, tag), AAD));
    // The message shows which check refused the input: the length check, not the tag.
    assertEquals("ciphertext too short", e.getMessage());
  }

  @Test
  public void tagsAreAtLeastTenBytesAndATruncatedTagFails() throws Exception {
    MacParams mac = new MacParams("HMACSHA256", new SecretKeySpec(new byte[32], "HMAC"));
    // A 9-byte tag is refused at construction, so ten bytes is the shortest tag allowed.
    assertThrows(GeneralSecurityException.class, () -> new MacTagger(mac, 9));

    byte[] data = "data".getBytes(StandardCharsets.UTF_8);
    byte[] tag = tagger.computeTag(data);
    tagger.verifyTag(tag, data);
    // A valid tag with one byte cut off must fail, so verification compares the full tag length
    // rather than a prefix.
    assertThrows(GeneralSecurityException.class,
        () -> tagger.verifyTag(Arrays.copyOf(tag, TAG_SIZE - 1), data));
  }
}
