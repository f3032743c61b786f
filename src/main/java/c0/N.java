/*
 * Plain holder that pairs the in-memory cache of the current state with the storage connection;
 * both are set once, at construction.
 */
package c0;

/**
 * androidx.datastore's DataStoreImpl under its R8 name, as far as its write actor's completion
 * reads it (DataStore keeps both private): {@code h} the in-memory cache of the current state,
 * {@code j} the storage connection, opened lazily.
 */
public final class N {
    public final state.Stateful h;
    public final P5.j_2 j;

    public N(state.Stateful h, P5.j_2 j) {
        this.h = h;
        this.j = j;
    }
}
