package state;

/** androidx.datastore's Data state, as the in-memory cache names it. */
public interface Ready {
}
