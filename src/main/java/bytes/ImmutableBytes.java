package bytes;

/** Tink's {@link com.google.crypto.tink.util.Bytes}: an immutable copy of a byte array. */
public final class ImmutableBytes {
    private ImmutableBytes() {}

    public static com.google.crypto.tink.util.Bytes copyFrom(byte[] data) {
        return com.google.crypto.tink.util.Bytes.copyFrom(data);
    }
}
