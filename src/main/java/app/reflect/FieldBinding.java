/*
 * Describes one field that JSON can fill: its JSON name, the reflected Field, a Reader around its
 * Gson TypeAdapter, and flags worked out once from the field's type and modifiers. ReflectiveEntry
 * subclasses receive one binding per known property name and call Reader.read to pull the value
 * from the ReadContext's JsonReader. Reader turns adapter I/O failures into MappingException, so
 * its callers deal with one checked exception type.
 */
package app.reflect;

import com.google.gson.TypeAdapter;
import input.MappingException;
import input.ReadContext;
import java.io.IOException;
import java.lang.reflect.Field;

/**
 * Gson's ReflectiveTypeAdapterFactory.BoundField as the reflective field code names it: a JSON
 * name bound to a field, the adapter that reads its value and the checks that writing it needs.
 */
public final class FieldBinding {
    public final String name;
    public final Field field;
    public final Reader adapter;
    public final boolean primitive;
    public final boolean checkAccess;
    public final boolean staticFinal;

    public FieldBinding(String name, Field field, TypeAdapter<?> adapter, boolean checkAccess) {
        this.name = name;
        this.field = field;
        this.adapter = new Reader(adapter);
        // True for int, boolean and the other primitive types, whose fields cannot hold null.
        this.primitive = field.getType().isPrimitive();
        this.checkAccess = checkAccess;
        int modifiers = field.getModifiers();
        // Both modifiers must be present, so a static field that is not final leaves this false.
        this.staticFinal = java.lang.reflect.Modifier.isStatic(modifiers) && java.lang.reflect.Modifier.isFinal(modifiers);
    }

    /** The field's Gson TypeAdapter, reading from the context's reader. */
    public static final class Reader {
        public final TypeAdapter<?> typeAdapter;

        Reader(TypeAdapter<?> typeAdapter) {
            this.typeAdapter = typeAdapter;
        }

        public Object read(ReadContext context) throws MappingException {
            try {
                return typeAdapter.read(context.reader);
            } catch (MappingException e) {
                // A MappingException from the adapter is rethrown as it is and is not wrapped a
                // second time.
                throw e;
            } catch (IOException e) {
                // Any other IOException is wrapped, so callers of read see only MappingException
                // for I/O failures.
                throw new MappingException(e);
            }
        }
    }
}
