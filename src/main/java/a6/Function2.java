package a6;

/** kotlin.jvm.functions.Function2 under its R8 package; implementers override invoke. */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
