package P5;

/**
 * kotlin.Result.Failure as R8 named it: the failed result s1.k.f makes, holding the library's own
 * failure value f (what throwOnFailure rethrows) and its exception g.
 */
public final class h_2 {
    public final Object f;
    public final Throwable g;

    public h_2(Throwable exception) {
        this.f = kotlin.ResultKt.createFailure(exception);
        this.g = exception;
    }

    @Override
    public String toString() {
        return f.toString();
    }
}
