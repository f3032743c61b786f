package functions;

/** kotlin.jvm.functions.Function1 under another name (see a6.Function1): the window consumer callback. */
public interface ValueCallback extends a6.Function1<Object, Object> {
}
