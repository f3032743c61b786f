package jvminternal;

/** kotlin.jvm.internal.Intrinsics under another name: the members are in b6.Intrinsics. */
public class Intrinsics extends b6.Intrinsics {
    protected Intrinsics() {
    }
}
