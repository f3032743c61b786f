package o6;

import kotlin.jvm.functions.Function2;

/** kotlinx.coroutines.flow FlowKt__DistinctKt: g is defaultAreEquivalent, plain equality. */
public final class n_2 {
    public static final Function2<Object, Object, Boolean> g = b6.Intrinsics::areEqual;

    private n_2() {
    }
}
