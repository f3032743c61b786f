/*
 * Bridges invokeSuspend to the abstract q, and lets any throwable from q, checked or not, escape
 * unchanged.
 */
package U5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** kotlin.coroutines.jvm.internal.ContinuationImpl as R8 named it: q is invokeSuspend. */
public abstract class c_2 extends ContinuationImpl implements S5.f_2 {
    public c_2(Continuation completion) {
        super(completion);
    }

    /** Some frames declare the throwables of their suspend function; they pass through unchanged. */
    public abstract Object q(Object result) throws Throwable;

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            return q(result);
        } catch (Throwable thrown) {
            throw c_2.<RuntimeException>rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown as it is and never
     * wrapped. The compiler treats it as a RuntimeException, which invokeSuspend need not declare.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
