/*
 * Checks, before a field is written through reflection, that Gson's reflection access filter
 * allows reaching it. When the filter refuses, it throws a JsonIOException that names the field
 * and lists the ways to allow access.
 */
package app.reflect;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ReflectionAccessFilterHelper;
import com.google.gson.internal.reflect.ReflectionHelper;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Gson's ReflectiveTypeAdapterFactory.checkAccessible, as the reflective field code names it. */
public final class FieldUtils {
    private FieldUtils() {
    }

    public static void checkAccessible(Object target, Field field) {
        // A static field belongs to no instance, so it is checked against null in place of the
        // target.
        if (!ReflectionAccessFilterHelper.canAccess(field, Modifier.isStatic(field.getModifiers()) ? null : target)) {
            throw new JsonIOException(ReflectionHelper.getAccessibleObjectDescription(field, true)
                    + " is not accessible and ReflectionAccessFilter does not permit making it accessible. Register a"
                    + " TypeAdapter for the declaring type, adjust the access filter or increase the visibility of the"
                    + " element and its declaring type.");
        }
    }
}
