/*
 * caseIndex picks how each incoming value is cast, transformed or filtered before it reaches the
 * delegate; a value of the wrong type throws ClassCastException, and filtered values are skipped.
 */
package app.conversation2

import c0.O_2
import c0.Q_2
import c0.Y_2
import c0.Z_2
import c0.d_2
import lorlavex.state.ConnectionStatus
import g0.b_2
import kotlinx.coroutines.flow.FlowCollector

class SwitchingFlowCollector<T>(private val delegate: FlowCollector<T?>, private val caseIndex : Int): FlowCollector<Any>{
    /** emit under its R8 name. */
    suspend fun a(value: Any?) = emit(value!!)

    override suspend fun emit(value: Any) {
        when(caseIndex){
            // A state without a conversation or id emits nothing.
            0 -> { (value as ConversationViewState).conversation?.id?.let{ (delegate as FlowCollector<String?>).emit(it) } }
            1 -> { (value as b_2).a().keys.let{ (delegate as FlowCollector<Set<*>>).emit(it) } }
            // Q_2 rethrows its b, while d_2 forwards its b.
            2 -> { (value as Y_2<*>).let{ when(it){
                is Q_2 -> throw it.b
                is d_2 -> (delegate as FlowCollector<Any?>).emit(it.b)
                is O_2, is Z_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            } } }
            // For example, "" is dropped and "abc" is emitted.
            3 -> { (value as String).takeIf(String::isNotEmpty)?.let{ (delegate as FlowCollector<String?>).emit(it) } }
            else -> {
                when(value){
                    // Other values, including other statuses, are dropped.
                    ConnectionStatus.CONNECTED -> (delegate as FlowCollector<ConnectionStatus>).emit(value as ConnectionStatus)
                }
            }
        }
    }
}
