package s1;

/** kotlin.ResultKt as R8 named it: r is throwOnFailure, f is createFailure. */
public class k {
    protected k() {
    }

    public static void r(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object f(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
