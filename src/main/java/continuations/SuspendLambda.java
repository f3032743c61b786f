/*
 * Two create overloads meet here: the coroutines.Continuation one casts and forwards to the
 * kotlin.coroutines.Continuation one, which throws UnsupportedOperationException unless a subclass
 * overrides it. The final b casts its completion and calls the first overload, so overriding
 * either create is enough, and with neither, b throws. q always forwards to invokeSuspend.
 */
package continuations;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under a readable name (see U5.h_2): create has its
 * arguments swapped, and subclasses write it for either continuation type.
 */
public abstract class SuspendLambda extends U5.h_2 {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public coroutines.Continuation create(coroutines.Continuation completion, Object value) {
        return (coroutines.Continuation) create((kotlin.coroutines.Continuation) completion, value);
    }

    public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation;Any?) has not been overridden");
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public final S5.f_2 b(S5.f_2 completion, Object value) {
        return (S5.f_2) create((coroutines.Continuation) completion, value);
    }

    @Override
    public final Object q(Object result) {
        return invokeSuspend(result);
    }
}
