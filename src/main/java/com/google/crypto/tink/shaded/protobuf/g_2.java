/*
 * Keeps the ByteString it is given in bytes; nothing is copied.
 */
package com.google.crypto.tink.shaded.protobuf;

/** Tink's shaded protobuf ByteString. */
public final class g_2 {
    public final ByteString bytes;

    public g_2(ByteString bytes) {
        this.bytes = bytes;
    }
}
