package functions;

/** kotlin.jvm.functions.Function0 under another name (see kotlin.jvm.functions.Function0). */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
