package s1;

/** kotlin.ResultKt as R8 named it: r is throwOnFailure, f is createFailure (a P5.h_2). */
public class k {
    protected k() {
    }

    public static void r(Object result) {
        kotlin.ResultKt.throwOnFailure(result instanceof P5.h_2 ? ((P5.h_2) result).f : result);
    }

    public static Object f(Throwable exception) {
        return new P5.h_2(exception);
    }
}
