/*
 * Wraps a Tink KeysetHandle together with its keyset, which is read out in cleartext at
 * construction. The static factories build the handle in one of two ways: by decrypting serialized
 * keyset data with a master AEAD, or directly from a keyset message.
 */
package handles;

import java.io.IOException;
import java.security.GeneralSecurityException;

import com.google.crypto.tink.CleartextKeysetHandle;
import com.google.crypto.tink.KeysetHandle;

import keysets.KeysetEditor;
import keystore.KeystoreAead;
import proto.KeysetMessage;

/** Tink's KeysetHandle; keyset is its Keyset proto. */
public final class KeysetHolder {
    public final KeysetHandle handle;
    public final Object keyset;

    public KeysetHolder(KeysetHandle handle) {
        this.handle = handle;
        // CleartextKeysetHandle.getKeyset exposes the key material unencrypted, so keyset holds
        // the raw keys.
        this.keyset = new KeysetMessage(CleartextKeysetHandle.getKeyset(handle));
    }

    /** Reads a keyset encrypted with masterKey. */
    public static KeysetHolder readEncrypted(KeysetEditor reader, KeystoreAead masterKey) throws GeneralSecurityException, IOException {
        // KeysetHandle.read throws GeneralSecurityException when decryption fails, for example
        // under the wrong master key.
        return new KeysetHolder(KeysetHandle.read(reader.reader, masterKey.aead));
    }

    public static KeysetHolder fromKeyset(KeysetMessage keyset) throws GeneralSecurityException {
        return new KeysetHolder(CleartextKeysetHandle.fromKeyset(keyset.keyset));
    }
}
