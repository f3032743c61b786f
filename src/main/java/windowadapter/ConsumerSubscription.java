/*
 * Undoes a consumer registration made by reflection: dispose invokes the stored remove method on
 * the target, passing the same consumer object that was registered.
 */
package windowadapter;

import androidx.window.core.ConsumerAdapter;

import java.lang.reflect.Method;

/**
 * window's ConsumerAdapter.Subscription for a consumer proxy: dispose() calls the extension's
 * remove method with it.
 */
public final class ConsumerSubscription implements ConsumerAdapter.Subscription {
    private final Method removeMethod;
    private final Object target;
    private final Object consumer;

    public ConsumerSubscription(Method removeMethod, Object target, Object consumer) {
        this.removeMethod = removeMethod;
        this.target = target;
        this.consumer = consumer;
    }

    @Override
    public void dispose() {
        try {
            // Reflection failures, including an exception thrown by the remove method itself and
            // wrapped in InvocationTargetException, are rethrown unchecked because dispose
            // declares no checked exceptions.
            removeMethod.invoke(target, consumer);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
