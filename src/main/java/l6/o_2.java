/*
 * Creates a CompletableDeferred that is a child of parent, or a root one when parent is null, and
 * holds it as an l0_2.
 */
package l6;

import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines.CompletableDeferredImpl as R8 named it: Q (on l0_2) completes it with a value. */
public class o_2 extends l0_2 {
    public o_2(Job parent) {
        super(CompletableDeferredKt.CompletableDeferred(parent));
    }
}
