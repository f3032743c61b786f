/*
 * c returns the very object passed to the constructor, so every build yields that same instance
 * rather than a copy.
 */
package com.google.crypto.tink.shaded.protobuf;

/**
 * Tink's shaded protobuf GeneratedMessageLite.Builder as the tree drives it: g is the message
 * being built, f() (copyOnWrite) readies it for a change, c() is build.
 */
public final class t_2 {
    public final Object g;

    public t_2(Object message) {
        this.g = message;
    }

    public void f() {
    }

    public Object c() {
        return g;
    }
}
