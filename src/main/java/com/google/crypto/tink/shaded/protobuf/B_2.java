/*
 * Rethrows a protobuf parse failure as an IOException with the same message and the failure as its
 * cause.
 */
package com.google.crypto.tink.shaded.protobuf;

/** Tink's shaded protobuf InvalidProtocolBufferException. */
public class B_2 extends java.io.IOException {
    public B_2(InvalidProtocolBufferException cause) {
        super(cause.getMessage(), cause);
    }
}
