/*
 * g compares with Intrinsics.areEqual, which is null-aware and otherwise uses equals, so two nulls
 * count as equal.
 */
package o6;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** kotlinx.coroutines.flow FlowKt__DistinctKt: g is defaultAreEquivalent, plain equality. */
public final class n_2 {
    public static final Function2<Object, Object, Boolean> g = Intrinsics::areEqual;

    private n_2() {
    }
}
