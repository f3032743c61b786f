/*
 * Base of the cached states; rank is set at construction and, being final, never changes.
 */
package state;

/** androidx.datastore's State (internal in DataStore): a cached value's state; {@code rank} is its version. */
public abstract class State {
    public final int rank;

    protected State(int rank) {
        this.rank = rank;
    }
}
