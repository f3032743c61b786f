package state;

/** androidx.datastore's ReadException state, as the in-memory cache names it. */
public interface Pending {
}
