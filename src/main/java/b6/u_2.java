package b6;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

/**
 * kotlin.jvm.internal.Reflection as R8 named it: the field a is its factory, a(Class) is
 * getOrCreateKotlinClass, whose result gives the simple name through b().
 */
public class u_2 {
    public static final ReflectionFactory a = new ReflectionFactory();

    protected u_2() {
    }

    public static ClassRef a(Class<?> javaClass) {
        return new ClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass));
    }

    /** The KClass that a(Class) gives: b is getSimpleName. */
    public static final class ClassRef {
        public final KClass<?> kClass;

        ClassRef(KClass<?> kClass) {
            this.kClass = kClass;
        }

        public String b() {
            return kClass.getSimpleName();
        }
    }
}
