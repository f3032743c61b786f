/*
 * Adapts an OkioStorageConnection to the e0.i_2 interface. The constructor builds a single
 * connection from the file system, the path, the serializer, the inter-process coordinator and the
 * close callback, and every method then forwards to that connection. a and b repeat readScope and
 * writeScope under short names, so both spellings reach the same connection.
 */
package datastore.okio;

import androidx.datastore.core.InterProcessCoordinator;
import androidx.datastore.core.okio.OkioSerializer;
import androidx.datastore.core.okio.OkioStorageConnection;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** androidx.datastore's OkioStorageConnection under its R8 name: {@code a} readScope, {@code b} writeScope. */
public final class i_2 implements e0.i_2 {
    public final OkioStorageConnection<Object> connection;

    public i_2(okio.FileSystem fileSystem, N6.A_2 path, OkioSerializer<Object> serializer,
            InterProcessCoordinator coordinator, Function0<Unit> onClose) {
        // The connection is made once here and is never replaced. onClose is handed to it, and the
        // connection runs it when it is closed.
        this.connection = new OkioStorageConnection<>(fileSystem, path.path, serializer, coordinator, onClose);
    }

    /**
     * Raw types drop the generic checks, so any Function3 and Continuation are accepted; a type
     * mismatch shows only when the connection uses them.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object a(Function3 block, Continuation continuation) {
        return connection.readScope(block, continuation);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object b(Function2 block, Continuation<? super Unit> continuation) {
        return connection.writeScope(block, continuation);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object readScope(Function3 block, Continuation continuation) {
        return connection.readScope(block, continuation);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object writeScope(Function2 block, Continuation continuation) {
        return connection.writeScope(block, continuation);
    }

    @Override
    public InterProcessCoordinator getCoordinator() {
        // Returns the coordinator that was passed to the constructor.
        return connection.getCoordinator();
    }

    @Override
    public void close() {
        // Closes the one connection, so readScope and writeScope calls made after this go to a
        // closed connection.
        connection.close();
    }
}
