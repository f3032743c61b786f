/*
 * Hands straight to Gson's ReflectionHelper, so messages about fields read the same as Gson's own.
 * uppercaseFirstLetter starts the text with a capital.
 */
package naming;

import java.lang.reflect.Field;

/** Gson's ReflectionHelper as the reflective field code names it. */
public final class NameFormatter {
    private NameFormatter() {
    }

    /** A field described for error messages, e.g. "field 'a.B#c'". */
    public static String describe(Field field, boolean uppercaseFirstLetter) {
        return com.google.gson.internal.reflect.ReflectionHelper.getAccessibleObjectDescription(field, uppercaseFirstLetter);
    }
}
