/*
 * An implementer writes only o; Function1's invoke forwards its one argument and returns o's
 * result unchanged.
 */
package a6;

/** kotlin.jvm.functions.Function1 as R8 named it: o is invoke. */
public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object o(Object p1);

    @Override
    default Object invoke(Object p1) {
        return o(p1);
    }
}
