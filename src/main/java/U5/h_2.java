/*
 * Adapts the coroutine library's SuspendLambda to subclasses written against the short names. Both
 * create overloads go to b, invokeSuspend goes to q, and each invoke arity is routed to the
 * matching a6 method. On the way in, library scopes and flow collectors are wrapped by adapt, and
 * continuations by S5.f_2.of. A subclass must override b if create is ever called, and must
 * implement the a6 interface for each arity it is invoked with.
 */
package U5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda as R8 named it: q is invokeSuspend and b is create
 * with its arguments swapped; invoke comes from the a6 function interface each subclass implements
 * (o, k or h). The library calls create and invoke with its own scope, collector and continuation:
 * they reach b, o, k and h as the tree's y_2, g_2 and f_2.
 */
public abstract class h_2 extends SuspendLambda implements S5.f_2 {
    public h_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object q(Object result);

    /**
     * By default this throws, so a subclass started through create must override it. Here the
     * continuation comes first and the value second.
     */
    public S5.f_2 b(S5.f_2 completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return q(result);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value is adapted before b sees it; for example, a CoroutineScope arrives as an
        // l6.y_2.
        return (Continuation) b(S5.f_2.of(completion), adapt(value));
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final Continuation<Unit> create(Continuation<?> completion) {
        // With no value to pass, b gets null as its second argument.
        return (Continuation) b(S5.f_2.of(completion), null);
    }

    public Object invoke(Object completion) {
        // The cast needs this to implement a6.l_2; otherwise it throws ClassCastException, and the
        // same holds for the two-argument and three-argument forms.
        return ((a6.l_2) this).o(S5.f_2.of((Continuation<?>) completion));
    }

    public Object invoke(Object p1, Object completion) {
        return ((a6.p_2) this).k(adapt(p1), S5.f_2.of((Continuation<?>) completion));
    }

    public Object invoke(Object p1, Object p2, Object completion) {
        // Only the first argument is adapted; p2 reaches h exactly as given.
        return ((a6.q_2) this).h(adapt(p1), p2, S5.f_2.of((Continuation<?>) completion));
    }

    /** A receiver the library made, as the tree's type for it. */
    @SuppressWarnings("unchecked")
    static Object adapt(Object value) {
        // The scope check comes first, so an object that is both a scope and a collector is
        // wrapped as a scope.
        if (value instanceof CoroutineScope) {
            return l6.y_2.of((CoroutineScope) value);
        }
        if (value instanceof FlowCollector) {
            return o6.g_2.Companion.of((FlowCollector<Object>) value);
        }
        // Anything else, null included, is returned unchanged.
        return value;
    }
}
