/*
 * Wraps a Tink KeysetInfo and exposes only its first key's id, through the nested KeyInfo wrapper.
 */
package proto;

import com.google.crypto.tink.proto.KeysetInfo;

/** Tink's com.google.crypto.tink.proto.KeysetInfo: keyInfo() is getKeyInfo(0). */
public final class KeysetInfoMessage {
    public final KeysetInfo info;

    public KeysetInfoMessage(KeysetInfo info) {
        this.info = info;
    }

    public KeyInfo keyInfo() {
        // Reads entry 0, so this throws IndexOutOfBoundsException when the info lists no keys.
        // Each call returns a new wrapper.
        return new KeyInfo(info.getKeyInfo(0));
    }

    /** KeysetInfo.KeyInfo: keyId() is getKeyId. */
    public static final class KeyInfo {
        public final KeysetInfo.KeyInfo keyInfo;

        public KeyInfo(KeysetInfo.KeyInfo keyInfo) {
            this.keyInfo = keyInfo;
        }

        public int keyId() {
            return keyInfo.getKeyId();
        }
    }
}
