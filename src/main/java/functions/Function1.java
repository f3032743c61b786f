package functions;

/** kotlin.jvm.functions.Function1 under another name (see a6.Function1). */
public interface Function1<P1, R> extends a6.Function1<P1, R> {
}
