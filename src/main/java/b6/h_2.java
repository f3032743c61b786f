package b6;

/** kotlin.jvm.internal.Intrinsics under another name: the members are in b6.Intrinsics. */
public class h_2 extends b6.Intrinsics {
    protected h_2() {
    }
}
