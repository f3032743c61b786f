/*
 * a wraps the shared empty registry, which holds no extensions; the private constructor makes a
 * the only way to get an instance.
 */
package com.google.crypto.tink.shaded.protobuf;

/** Tink's shaded protobuf ExtensionRegistryLite: a is getEmptyRegistry. */
public final class n_2 {
    public final ExtensionRegistryLite registry;

    private n_2(ExtensionRegistryLite registry) {
        this.registry = registry;
    }

    public static n_2 a() {
        return new n_2(ExtensionRegistryLite.getEmptyRegistry());
    }
}
