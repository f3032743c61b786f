package functions;

/** kotlin.jvm.functions.Function2 under another name (see a6.Function2). */
public interface Function2<P1, P2, R> extends a6.Function2<P1, P2, R> {
}
