/*
 * Builds one of two different objects from a single Provider class, depending on kind. Kind 4
 * returns a Pair of the second and fifth providers' values. Any other kind unpacks such a pair
 * from the fourth provider, derives two dispatchers and puts together a ConversationDependencies
 * around a new ConversationRepository.
 */
package app.screen

import app.conversations.cache.ConversationsListInMemoryCache
import app.conversations.state.ConversationItemMapper
import app.conversations.state.ConversationRepository
import dependencies.ConversationDependencies
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import lorlavex.state.LorlaVexApi

/**
 * The list screen's two components, merged by R8 and told apart by kind. Kind 4 (context, row
 * mapper, settings, scope, cache) gives the screen's local parts: its mapper and its cache. Kind 5
 * (kit, main dispatcher, IO dispatcher, kind 4, serializer) gives the view model's dependencies:
 * the IO dispatcher, one call at a time, and the main one for the mapping, so that the list's
 * event tasks reach the kit and end in the order of the kit's events; and the repository on the kit.
 */
class ScreenComponentFactory(
    private val first: Provider<out Any>,
    private val second: Provider<out Any>,
    private val third: Provider<out Any>,
    private val fourth: Provider<out Any>,
    private val fifth: Provider<out Any>,
    private val kind: Int,
) : Provider<Any> {
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun get(): Any {
        if (kind == 4) return second.get() to fifth.get()
        // The fourth provider must give a Pair of mapper and cache, which a kind 4 factory makes;
        // anything else fails here with ClassCastException.
        val (mapper, cache) = fourth.get() as Pair<ConversationItemMapper, ConversationsListInMemoryCache>
        // limitedParallelism(1) lets at most one task run at a time, and the same view goes to
        // both the dependencies and the repository, so they share that single lane.
        val io = (third.get() as CoroutineDispatcher).limitedParallelism(1)
        val computation = second.get() as CoroutineDispatcher
        return ConversationDependencies(io, computation, ConversationRepository(first.get() as LorlaVexApi, io, computation, mapper, cache))
    }
}
