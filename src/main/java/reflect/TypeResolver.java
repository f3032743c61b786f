/*
 * Forwards generic-type resolution to Moshi's Util. resolve substitutes type variables in a
 * context, and getSupertype finds how a class extends a given supertype, with its type arguments
 * filled in.
 */
package reflect;

import com.squareup.moshi.internal.Util;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Set;

/** Moshi's type resolution (com.squareup.moshi.internal.Util) under the name its callers use. */
public final class TypeResolver {
    private TypeResolver() {
    }

    /** Resolves toResolve in context; Moshi keeps its own set of visited type variables. */
    public static Type resolve(Type context, Class<?> contextRawType, Type toResolve, Set<TypeVariable<?>> visitedTypeVariables) {
        // The visited set passed in is not forwarded; resolution runs with the three-argument
        // Util.resolve.
        return Util.resolve(context, contextRawType, toResolve);
    }

    /** The generic form of supertype as context extends it, e.g. Collection<String> for ArrayList<String>. */
    public static Type getSupertype(Type context, Class<?> contextRawType, Class<?> supertype) {
        // A supertype the raw type does not extend, such as Map for ArrayList, throws
        // IllegalArgumentException with no message.
        if (!supertype.isAssignableFrom(contextRawType)) {
            throw new IllegalArgumentException();
        }
        // getGenericSupertype yields the declared form, such as Collection<E>, and resolve then
        // replaces E with the context's argument.
        return Util.resolve(context, contextRawType, Util.getGenericSupertype(context, contextRawType, supertype));
    }
}
