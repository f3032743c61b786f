/*
 * An implementer writes only g; the library's invoke forwards to it and returns the same value.
 */
package a6;

/** kotlin.jvm.functions.Function0 as R8 named it: g is invoke. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object g();

    @Override
    default Object invoke() {
        return g();
    }
}
