package e0;

/** androidx.datastore's StorageConnection under its R8 name. */
public interface i_2 extends androidx.datastore.core.StorageConnection<Object> {
}
