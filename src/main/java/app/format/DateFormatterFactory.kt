/*
 * Supplies a TaggedHandler built from whatever the activity provider yields, cast to j.i_2. The
 * cast fails for any other type, and each get builds a new handler.
 */
package app.format

import app.module.ConversationsListModule
import app.support.TaggedHandler
import javax.inject.Provider

/** The screen's time formats (TaggedHandler kind 8: a time, and a date with its time), made for the activity's locale and clock setting. */
class DateFormatterFactory(
    private val module: ConversationsListModule,
    private val activityProvider: Provider<out Any>,
    private val kind: Int,
) : Provider<TaggedHandler> {
    override fun get(): TaggedHandler = TaggedHandler(activityProvider.get() as j.i_2)
}
