/*
 * Serves as the base of read-only Gson adapters that fill an object one field at a time from a
 * JSON object. read asks readSource for a new target and wraps the reader in one ReadContext for
 * the whole object. It then looks each property name up in the descriptor, hands known names to
 * writeField and skips the rest, and returns whatever passThrough makes of the target. Subclasses
 * supply those three steps, and writing JSON always throws.
 */
package app.reflect;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.reflect.ReflectionHelper;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import input.MappingException;
import input.ReadContext;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * Gson's ReflectiveTypeAdapterFactory.Adapter as the reflective field code names it: reads a JSON
 * object into the value that {@link #readSource} starts, one known field at a time through
 * {@link #writeField}, skipping unknown names, and finishes it with {@link #passThrough}.
 */
public abstract class ReflectiveEntry extends TypeAdapter<Object> {
    public final EntryDescriptor descriptor;

    protected ReflectiveEntry(EntryDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public abstract Object readSource();

    public abstract void writeField(Object target, ReadContext context, FieldBinding fieldKey)
            throws MappingException, IllegalAccessException, MalformedURLException, UnknownHostException;

    public abstract Object passThrough(Object result);

    @Override
    public Object read(JsonReader in) throws IOException {
        // A JSON null is consumed and gives null without calling readSource, so no target is made.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        Object target = readSource();
        // The same context goes to every writeField call for this object.
        ReadContext context = new ReadContext(in);
        try {
            in.beginObject();
            while (in.hasNext()) {
                // A name that appears twice in the JSON reaches writeField twice, once for each
                // value.
                FieldBinding field = descriptor.deserializedFields.get(in.nextName());
                if (field == null) {
                    in.skipValue();
                } else {
                    writeField(target, context, field);
                }
            }
        } catch (IllegalStateException e) {
            // Reader state errors, such as a token that is not an object where beginObject expects
            // one, come out as JsonSyntaxException.
            throw new JsonSyntaxException(e);
        } catch (IllegalAccessException e) {
            throw ReflectionHelper.createExceptionForUnexpectedIllegalAccess(e);
        }
        in.endObject();
        return passThrough(target);
    }

    @Override
    public void write(JsonWriter out, Object value) {
        throw new UnsupportedOperationException("reading only");
    }
}
