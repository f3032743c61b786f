package a6;

/** kotlin.jvm.functions.Function1 under its R8 package; implementers override invoke. */
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
