/*
 * Wraps a KClass and exposes its simple name through b().
 */
package runtime;

import kotlin.reflect.KClass;

/** kotlin.reflect.KClass, held around the library's own: b is getSimpleName. */
public final class ClassRef {
    public final KClass<?> kClass;

    public ClassRef(KClass<?> kClass) {
        this.kClass = kClass;
    }

    public String b() {
        // KClass gives null for anonymous classes, so b() can return null.
        return kClass.getSimpleName();
    }
}
