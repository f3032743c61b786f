/*
 * Wraps a Tink Keyset.Builder, which is public so callers can change it directly.
 */
package proto;

import com.google.crypto.tink.proto.Keyset;

/** Tink's Keyset.Builder. */
public final class KeysetBuilder {
    public final Keyset.Builder builder;

    public KeysetBuilder(Keyset.Builder builder) {
        this.builder = builder;
    }
}
