/*
 * Backs a dynamic proxy for a one-argument consumer interface: calls named accept with one
 * argument go to the Kotlin callback, and equals, hashCode and toString get answers that fit the
 * proxy.
 */
package windowadapter;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.JvmClassMappingKt;
import runtime.ClassRef;

/**
 * window's ConsumerAdapter.ConsumerHandler (private there, written from its caller): the proxy of
 * the extension's Consumer hands each accepted value, cast to its class, to the callback; equals,
 * hashCode and toString answer for the proxy.
 */
public final class ConsumerHandler implements InvocationHandler {
    private final ClassRef clazz;
    private final Function1 consumer;

    public ConsumerHandler(ClassRef clazz, Function1 consumer) {
        this.clazz = clazz;
        this.consumer = consumer;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // A proxied method with no parameters arrives with args set to null, so count treats that
        // case as zero.
        int count = args == null ? 0 : args.length;
        if (method.getName().equals("accept") && count == 1) {
            // The cast throws ClassCastException if the value is not of clazz's class, so a value
            // of the wrong type fails before the callback sees it.
            consumer.invoke(JvmClassMappingKt.getJavaClass(clazz.kClass).cast(args[0]));
            return null;
        }
        if (method.getName().equals("equals") && method.getReturnType() == boolean.class && count == 1) {
            // An identity comparison: a proxy equals only itself.
            return proxy == args[0];
        }
        if (method.getName().equals("hashCode") && method.getReturnType() == int.class && count == 0) {
            // hashCode and toString come from the callback, so two proxies around one callback
            // share a hash code, which stays consistent with identity equals.
            return consumer.hashCode();
        }
        if (method.getName().equals("toString") && method.getReturnType() == String.class && count == 0) {
            return consumer.toString();
        }
        // Any other method throws, so the proxy supports only these four.
        throw new UnsupportedOperationException("Unexpected method call object:" + proxy + ", method: " + method + ", args: " + args);
    }
}
