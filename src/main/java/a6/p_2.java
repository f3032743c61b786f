/*
 * An implementer writes only k; Function2's invoke forwards both arguments in order and returns
 * k's result.
 */
package a6;

/** kotlin.jvm.functions.Function2 as R8 named it: k is invoke. */
public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object k(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return k(p1, p2);
    }
}
