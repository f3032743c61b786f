/*
 * concat joins the chunks, in order, into one new array. checkNotNull returns its argument and
 * throws NullPointerException if it is null. No instances can be made.
 */
package commonutil;

import java.security.GeneralSecurityException;

/** Tink's Bytes.concat and Dagger's Preconditions.checkNotNull. */
public final class CommonUtils {

  private CommonUtils() {}

  public static byte[] concat(byte[]... chunks) throws GeneralSecurityException {
    return com.google.crypto.tink.subtle.Bytes.concat(chunks);
  }

  public static <T> T checkNotNull(T reference) {
    return dagger.internal.Preconditions.checkNotNull(reference);
  }
}
