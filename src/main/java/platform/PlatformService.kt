/*
 * Reads content the user picked through the context's ContentResolver, and reports the default
 * locale as a language tag such as en-US.
 */
package platform

import android.content.Context
import android.net.Uri
import java.util.Locale

/** What the kit asks of the device: the bytes of a file the user picked, and the device's language. */
class PlatformService(private val context: Context) {

    /**
     * The !! throws when openInputStream returns null, and use closes the stream even if reading
     * fails.
     */
    fun readFile(uri: String): ByteArray =
        context.contentResolver.openInputStream(Uri.parse(uri))!!.use { it.readBytes() }

    fun locale(): String = Locale.getDefault().toLanguageTag()
}
