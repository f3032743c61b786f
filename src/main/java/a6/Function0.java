package a6;

/** kotlin.jvm.functions.Function0 under its R8 package; implementers override invoke. */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
