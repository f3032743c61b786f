/*
 * Implements a single collector whose behaviour is picked by caseId, with primary and secondary
 * cast to whatever that case needs. One case renders a state, one reloads the coordinator, one
 * records a downstream failure, one counts values, and one filters with a predicate; the default
 * builds a value from preferences.
 */
package app.conversation2

import render.Renderer
import screencoordinator.ScreenCoordinator
import kotlin.jvm.internal.Ref

public class GuardedCollector(
    private val caseId: Int,
    private val primary: Any?,
    private val secondary: Any?
) : o6.g_2<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun a(value: Any?) {
        // The caseId must match the constructor arguments, or the first cast in that branch throws
        // ClassCastException.
        when (caseId) {
            0 -> {
                val store = primary as ConversationScreenStore
                (store.renderer as Renderer).render(
                    RenderUpdate(value as ConversationScreenState, store, secondary as ConversationRepository, 1)
                )
            }
            1 -> {
                // A coordinator reload happens only for a false value, and only when the
                // coordinator reports that it is ready; true values are ignored.
                if (!(value as Boolean)) {
                    val coordinator = primary as ScreenCoordinator
                    if (coordinator.isReady()) {
                        coordinator.reload(secondary as String)
                    }
                }
            }
            2 -> {
                // Records the failure raised downstream before rethrowing it.
                try {
                    (primary as o6.g_2<Any?>).a(value)
                } catch (e: Throwable) {
                    (secondary as Ref.ObjectRef<Any?>).element = e
                    throw e
                }
            }
            3 -> {
                val counter = primary as Ref.IntRef
                // The counter is incremented before the comparison. With a counter that starts at
                // 0, the first value gives a count of 1 and takes the first branch.
                val count = ++counter.element
                val downstream = secondary as o6.g_2<Any?>
                if (count >= 1) {
                    o6.K_2.a(downstream, value)
                } else {
                    downstream.a(value)
                }
            }
            4 -> {
                if ((primary as suspend (Any?) -> Boolean)(value)) {
                    (secondary as o6.g_2<Any?>).a(value)
                } else {
                    // A rejected value is never forwarded; the exception propagates to whoever
                    // called a.
                    throw p6.a_2(this)
                }
            }
            else -> {
                val preferences = value as g0.b_2
                (primary as o6.g_2<Any?>).a(t4.o_2(preferences.c(t4.A_2.a) as String?))
            }
        }
    }
}
