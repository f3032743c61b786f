/*
 * Lets continuations created by the library be handled where the tree expects f_2. of returns null
 * and existing f_2 values as they are and wraps anything else in Delegate.
 */
package S5;

import kotlin.coroutines.CoroutineContext;

/**
 * kotlin.coroutines.Continuation as R8 named it. The tree's continuations (U5.c_2, U5.h_2) are
 * f_2 already; of() hands a continuation made by the library (a coroutine, a kotlinx frame) to the
 * tree's code as an f_2 that resumes it.
 */
public interface f_2 extends coroutines.Continuation {
    static f_2 of(kotlin.coroutines.Continuation<?> continuation) {
        // No wrapping when the value is already an f_2, so of(of(c)) is the same object as of(c)
        // and wrappers never nest.
        if (continuation == null || continuation instanceof f_2) {
            return (f_2) continuation;
        }
        return new Delegate(continuation);
    }

    /** A library continuation seen as f_2: resuming it resumes the one it wraps. */
    final class Delegate implements f_2 {
        private final kotlin.coroutines.Continuation<Object> delegate;

        @SuppressWarnings("unchecked")
        Delegate(kotlin.coroutines.Continuation<?> delegate) {
            // Unchecked cast: the value type is not checked, so resumeWith passes on whatever
            // result it gets.
            this.delegate = (kotlin.coroutines.Continuation<Object>) delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            // The result object, whether a value or a failure, goes on unchanged.
            delegate.resumeWith(result);
        }
    }
}
