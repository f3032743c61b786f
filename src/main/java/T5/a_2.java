package T5;

/** kotlin.coroutines.intrinsics.CoroutineSingletons as R8 named it. */
public class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

    protected a_2() {
    }
}
