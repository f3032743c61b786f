/*
 * q is final and forwards the result to invokeSuspend, so subclasses put their resumption logic in
 * invokeSuspend and can't override q.
 */
package continuations;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under a readable name (see U5.c_2): subclasses override invokeSuspend. */
public abstract class ContinuationImpl extends U5.c_2 {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public final Object q(Object result) {
        return invokeSuspend(result);
    }
}
