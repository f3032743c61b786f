/*
 * Wraps an existing LifecycleCoroutineScope and forwards its lifecycle, its coroutine context and
 * launchWhenStarted to it. Coroutines launched through the wrapper therefore run in the wrapped
 * scope.
 */
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * lifecycle's LifecycleCoroutineScope around an owner's own lifecycleScope: f = launchWhenStarted.
 */
public final class w_2 extends LifecycleCoroutineScope implements l6.y_2 {
    private final LifecycleCoroutineScope scope;

    public w_2(LifecycleCoroutineScope scope) {
        this.scope = scope;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Job f(Function2 block) {
        return scope.launchWhenStarted(block);
    }

    @Override
    public Lifecycle getLifecycle$lifecycle_common() {
        // Returns the wrapped scope's lifecycle, so the wrapper follows the same owner.
        return scope.getLifecycle$lifecycle_common();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
