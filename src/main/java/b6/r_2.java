package b6;

/** kotlin.jvm.internal.Ref.IntRef as R8 named it: f is element. */
public final class r_2 {
    public int f;
}
