package b6;

/** kotlin.jvm.internal.Lambda (the base of lambda classes), also named jvminternal.Lambda and runtime.Lambda. */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
