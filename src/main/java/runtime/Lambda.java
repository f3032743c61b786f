package runtime;

/** kotlin.jvm.internal.Lambda under another name (see b6.Lambda). */
public abstract class Lambda<R> extends b6.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
