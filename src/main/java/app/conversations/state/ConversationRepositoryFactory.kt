/*
 * A Provider for the list's row mapper. Each get builds a new ConversationItemMapper from the
 * values the context and date-formatter providers return at that moment.
 */
package app.conversations.state

import android.content.Context
import app.support.TaggedHandler
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

/** The list's row mapper, on the screen's context and time formats (the mapping runs on the computation dispatcher the repository is given). */
class ConversationRepositoryFactory(
    private val contextProvider: Provider<out Any>,
    private val computationProvider: Provider<CoroutineDispatcher>,
    private val dateFormatterProvider: Provider<TaggedHandler>,
) : Provider<ConversationItemMapper> {
    /**
     * The context provider's value is cast to Context, and the cast throws if that provider
     * returns anything else.
     */
    override fun get() = ConversationItemMapper(contextProvider.get() as Context, dateFormatterProvider.get())
}
