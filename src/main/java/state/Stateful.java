/*
 * Implementers supply updateState; the default u only forwards to it and adds no logic.
 */
package state;

/** androidx.datastore's DataStoreInMemoryCache role: takes a newer state ({@code u} is tryUpdate). */
public interface Stateful {
    void updateState(State newState);

    default void u(State newState) {
        updateState(newState);
    }
}
