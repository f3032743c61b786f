package b6;

/** kotlin.jvm.internal.Ref.BooleanRef as R8 named it: f is element. */
public final class q_2 {
    public boolean f;
}
