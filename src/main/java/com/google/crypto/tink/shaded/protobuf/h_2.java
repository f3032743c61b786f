/*
 * k copies size bytes from offset into a new ByteString, so later changes to the array don't reach
 * it.
 */
package com.google.crypto.tink.shaded.protobuf;

/** Tink's shaded protobuf ByteString factory: k is copyFrom(bytes, offset, size). */
public final class h_2 {
    private h_2() {}

    public static g_2 k(byte[] bytes, int offset, int size) {
        return new g_2(ByteString.copyFrom(bytes, offset, size));
    }
}
