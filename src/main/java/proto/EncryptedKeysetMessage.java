/*
 * Wraps a Tink EncryptedKeyset builder. The two static setters fill it, and e() serializes
 * whatever has been set so far.
 */
package proto;

import com.google.crypto.tink.proto.EncryptedKeyset;

/**
 * Tink's com.google.crypto.tink.proto.EncryptedKeyset while it is built: the setters write into
 * the real builder and e() is toByteArray of what it builds.
 */
public final class EncryptedKeysetMessage {
    public final EncryptedKeyset.Builder builder = EncryptedKeyset.newBuilder();

    public static com.google.crypto.tink.shaded.protobuf.t_2 newBuilder() {
        // Each call wraps a new, empty message, so separate builders never share state.
        return new com.google.crypto.tink.shaded.protobuf.t_2(new EncryptedKeysetMessage());
    }

    public static void setEncryptedKeyset(EncryptedKeysetMessage message, com.google.crypto.tink.shaded.protobuf.g_2 bytes) {
        // A protobuf setter replaces the field, so when it is called more than once the last call
        // wins.
        message.builder.setEncryptedKeyset(bytes.bytes);
    }

    public static void setKeysetInfo(EncryptedKeysetMessage message, KeysetInfoMessage info) {
        message.builder.setKeysetInfo(info.info);
    }

    /**
     * Builds from the builder's current contents on every call, so setters called after one e()
     * show up in the next.
     */
    public byte[] e() {
        return builder.build().toByteArray();
    }
}
