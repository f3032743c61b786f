/*
 * Holds a keyset manager's builder untyped. LOCK is a single static object shared by every
 * instance and every thread.
 */
package keystore;

/**
 * Tink's AndroidKeysetManager, made from its builder once the keyset is loaded or generated;
 * LOCK keeps two builders from generating and writing different keysets at once.
 */
public final class ManagedKeyset {
    public static final Object LOCK = new Object();

    public final Object builder;

    public ManagedKeyset(Object builder) {
        this.builder = builder;
    }
}
