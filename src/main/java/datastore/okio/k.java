/*
 * Owns one OkioWriteScope over the given file system, path and serializer; b writes one value
 * through it.
 */
package datastore.okio;

import androidx.datastore.core.okio.OkioSerializer;
import androidx.datastore.core.okio.OkioWriteScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** androidx.datastore's OkioWriteScope under its R8 name: {@code b} is writeData. */
public final class k {
    public final OkioWriteScope<Object> scope;

    public k(okio.FileSystem fileSystem, N6.A_2 path, OkioSerializer<Object> serializer) {
        this.scope = new OkioWriteScope<>(fileSystem, path.path, serializer);
    }

    public Object b(Object value, Continuation<? super Unit> continuation) {
        // Serialises value with the serializer into the scope's file. The call may suspend, and
        // then it returns the suspension marker in place of a result.
        return scope.writeData(value, continuation);
    }
}
