/*
 * Wraps a parsed Tink Keyset. It parses from a stream or from bytes with the given extension
 * registry, serializes back to bytes, and opens a builder over a copy of its contents. Equality
 * follows the wrapped keyset.
 */
package proto;

import java.io.IOException;
import java.io.InputStream;

import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/** Tink's com.google.crypto.tink.proto.Keyset: x() is toBuilder, e() toByteArray. */
public final class KeysetMessage {
    public final Keyset keyset;

    public KeysetMessage(Keyset keyset) {
        this.keyset = keyset;
    }

    /**
     * A malformed stream surfaces as IOException; InvalidProtocolBufferException is one of those,
     * so it propagates unwrapped.
     */
    public static KeysetMessage parseFromStream(InputStream input, com.google.crypto.tink.shaded.protobuf.n_2 registry) throws IOException {
        return new KeysetMessage(Keyset.parseFrom(input, registry.registry));
    }

    /**
     * Unlike the stream overload, a parse failure here is rethrown wrapped in B_2, with the
     * protobuf exception as its cause.
     */
    public static KeysetMessage parseFromBytes(byte[] bytes, com.google.crypto.tink.shaded.protobuf.n_2 registry)
            throws com.google.crypto.tink.shaded.protobuf.B_2 {
        try {
            return new KeysetMessage(Keyset.parseFrom(bytes, registry.registry));
        } catch (InvalidProtocolBufferException e) {
            throw new com.google.crypto.tink.shaded.protobuf.B_2(e);
        }
    }

    public static KeysetBuilder newBuilder() {
        return new KeysetBuilder(Keyset.newBuilder());
    }

    /**
     * toBuilder starts from this keyset's fields, and building from it gives a new Keyset, so the
     * wrapped one is never changed.
     */
    public KeysetBuilder x() {
        return new KeysetBuilder(keyset.toBuilder());
    }

    public byte[] e() {
        return keyset.toByteArray();
    }

    /**
     * Two wrappers are equal when their keysets are equal field by field. hashCode uses the same
     * keyset, so the two stay consistent.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof KeysetMessage && keyset.equals(((KeysetMessage) other).keyset);
    }

    @Override
    public int hashCode() {
        return keyset.hashCode();
    }
}
