package functions;

/** kotlin.jvm.functions.Function0 under another name (see a6.Function0). */
public interface Function0<R> extends a6.Function0<R> {
}
