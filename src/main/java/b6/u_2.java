/*
 * Holds one shared reflection factory and wraps Kotlin class lookups for Java classes.
 */
package b6;

import kotlin.jvm.internal.ReflectionFactory;

/**
 * kotlin.jvm.internal.Reflection as R8 named it: the field a is its factory, a(Class) is
 * getOrCreateKotlinClass (a runtime.ClassRef).
 */
public class u_2 {
    public static final ReflectionFactory a = new ReflectionFactory();

    protected u_2() {
    }

    /**
     * Gets or creates the Kotlin class for javaClass and wraps it in a new ClassRef on each call.
     */
    public static runtime.ClassRef a(Class<?> javaClass) {
        return new runtime.ClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass));
    }
}
