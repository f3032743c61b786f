package suspension;

/** kotlin.coroutines.intrinsics.CoroutineSingletons under another name (see T5.a_2). */
public class SuspendMarker extends T5.a_2 {
    protected SuspendMarker() {
    }
}
