/*
 * Reads a keyset's metadata by loading its keyset as a cleartext handle and wrapping that handle's
 * KeysetInfo in a KeysetInfoMessage.
 */
package keysets;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.CleartextKeysetHandle;

import proto.KeysetInfoMessage;
import proto.KeysetMessage;

/** Tink's Util.getKeysetInfo (package-private there), read through the keyset's handle. */
public final class KeysetInfoUtil {
    private KeysetInfoUtil() {}

    /**
     * A keyset that cannot be loaded as a handle fails here with GeneralSecurityException, before
     * any info is read.
     */
    public static KeysetInfoMessage info(KeysetMessage keyset) throws GeneralSecurityException {
        return new KeysetInfoMessage(CleartextKeysetHandle.fromKeyset(keyset.keyset).getKeysetInfo());
    }
}
