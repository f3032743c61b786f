/*
 * Tracks where a connection stands in a volatile holder and forwards refresh requests, with their
 * force flag, to the reconnect callback supplied at construction.
 */
package app.gate

/** Where a connection stands; [ConnectedState] while it is up. */
open class GateState

class ConnectedState : GateState()

/** A connection that is made again on [refresh] while it is not up; [state] tells where it stands. */
class ConnectionGate(private val reconnect: (Boolean) -> Unit) {
    val state = State()

    fun refresh(force: Boolean) = reconnect(force)

    class State {
        @Volatile
        private var value: GateState = GateState()

        fun current(): GateState = value

        fun set(state: GateState) {
            value = state
        }
    }
}
