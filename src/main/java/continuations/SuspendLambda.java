package continuations;

/** kotlin.coroutines.jvm.internal.SuspendLambda under a readable name (see U5.h_2): create has its arguments swapped. */
public abstract class SuspendLambda extends U5.h_2 {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract coroutines.Continuation create(coroutines.Continuation completion, Object value);

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public final S5.f_2 b(S5.f_2 completion, Object value) {
        return (S5.f_2) create(completion, value);
    }

    @Override
    public final Object q(Object result) {
        return invokeSuspend(result);
    }
}
