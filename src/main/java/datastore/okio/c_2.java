/*
 * Builds an OkioReadScope from a file system, the given path object's path field and a serializer.
 * a is a static form of readData for callers that hold the scope.
 */
package datastore.okio;

import androidx.datastore.core.okio.OkioReadScope;
import androidx.datastore.core.okio.OkioSerializer;
import kotlin.coroutines.Continuation;

/** androidx.datastore's OkioReadScope under its R8 name: {@code a} is readData. */
public class c_2 extends OkioReadScope<Object> {
    public c_2(okio.FileSystem fileSystem, N6.A_2 path, OkioSerializer<Object> serializer) {
        super(fileSystem, path.path, serializer);
    }

    public static Object a(c_2 scope, Continuation<Object> continuation) {
        // Returns the value read, or the suspension marker when readData suspends, as a suspend
        // call made from Java does.
        return scope.readData(continuation);
    }
}
