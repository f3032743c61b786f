/*
 * Lets coroutine contexts made by the library be used where the tree expects k. of returns null
 * and existing k values as they are and wraps others in Delegate, which forwards all four context
 * operations.
 */
package S5;

import kotlin.jvm.functions.Function2;

/**
 * kotlin.coroutines.CoroutineContext as R8 named it. of() hands a context made by the library to
 * the tree's code as a k with the same elements.
 */
public interface k extends kotlin.coroutines.CoroutineContext {
    static k of(kotlin.coroutines.CoroutineContext context) {
        // An existing k is returned as it is, so wrappers never nest.
        if (context == null || context instanceof k) {
            return (k) context;
        }
        return new Delegate(context);
    }

    /** A library context seen as k: every call goes to the context it wraps. */
    final class Delegate implements k {
        private final kotlin.coroutines.CoroutineContext delegate;

        Delegate(kotlin.coroutines.CoroutineContext delegate) {
            this.delegate = delegate;
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            // Returns exactly what the wrapped context returns for the key, including null.
            return delegate.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return delegate.fold(initial, operation);
        }

        @Override
        public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
            // plus and minusKey return the library's own context, not a k; pass the result to of()
            // again to use it as one.
            return delegate.plus(context);
        }

        @Override
        public kotlin.coroutines.CoroutineContext minusKey(Key<?> key) {
            return delegate.minusKey(key);
        }
    }
}
