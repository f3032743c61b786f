/*
 * Passes its arity to Kotlin's Lambda, which reports it through getArity.
 */
package jvminternal;

/** kotlin.jvm.internal.Lambda under another name (see kotlin.jvm.internal.Lambda). */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
