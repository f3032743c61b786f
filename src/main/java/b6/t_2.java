package b6;

/** kotlin.jvm.internal.Ref.ObjectRef as R8 named it: f is element. */
public final class t_2<T> {
    public T f;
}
