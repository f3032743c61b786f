/*
 * Exposes the shared instance as INSTANCE; the private constructor prevents other instances.
 */
package state;

/** androidx.datastore's UnInitialized state, the same object as c0.Z_2. */
public final class Initial {
    public static final State INSTANCE = c0.Z_2.INSTANCE;

    private Initial() {
    }
}
