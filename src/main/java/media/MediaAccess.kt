/*
 * Builds its AppStorage superclass from a ServiceHolder assembled on the spot from the content's
 * activity, a TaggedHandler over the files' activity and the current time. Only the file access
 * pair is kept as a field.
 */
package media

import access.FileAccessPair
import app.conversation2.DefaultValueProvider
import app.localstorage.AppStorage
import app.multi.ServiceHolder
import app.support.TaggedHandler
import content.ActivityContentAccess
import files.ActivityFileAccess

/**
 * A screen's media access: the message-log mapper of that screen, whose receipts are labelled in
 * its activity's formats (its holder) (ServiceHolder kind 6, with the time formats of TaggedHandler kind 8 and
 * the current time).
 */
class MediaAccess(
    @JvmField val fileAccess: FileAccessPair,
    content: ActivityContentAccess,
    files: ActivityFileAccess,
) : AppStorage(ServiceHolder(host.ActivityHolder(content.activity), TaggedHandler(files.activity), DefaultValueProvider.currentTime, 6)) {

    companion object {
        /** Fails when one of the screens' dependencies is missing. */
        @JvmStatic
        fun checkDependencies(vararg dependencies: Any?) {
            // Throws IllegalStateException with this message if any argument is null; a call with
            // no arguments passes.
            check(dependencies.none { it == null }) { "the messaging screens' dependencies are not all set up" }
        }
    }
}
