package functions;

/** kotlin.jvm.functions.Function1 under another name (see kotlin.jvm.functions.Function1): the window consumer callback. */
public interface ValueCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
