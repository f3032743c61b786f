package state;

/** androidx.datastore's Final state, as the in-memory cache names it. */
public interface Terminal {
}
