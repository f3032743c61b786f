/*
 * Exposes a launch helper that forwards to the inherited p.
 */
package scope;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** kotlinx.coroutines.BuildersKt under a readable name (see l6.z_2). */
public class BuildersKt extends l6.z_2 {
    protected BuildersKt() {
    }

    @SuppressWarnings("rawtypes")
    public static l6.l0_2 launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return p(scope, context, block, mask);
    }
}
