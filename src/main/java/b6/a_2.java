package b6;

import kotlin.jvm.internal.CallableReference;

/** kotlin.jvm.internal.CallableReference as R8 named it: f is NO_RECEIVER. */
public final class a_2 {
    public static final Object f = CallableReference.NO_RECEIVER;

    private a_2() {
    }
}
