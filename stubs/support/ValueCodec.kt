// Stands in for classes R8 merged under this name: the shared_preferences plugin's list encoder (a
// string list serialized and in Base64), the ReLinker library installer (kind 28) and a logger.
package support

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class ValueCodec(@JvmField val kind: Int) {
    fun encodeList(list: List<String>): String {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(ArrayList(list)) }
        return Base64.encodeToString(bytes.toByteArray(), 0)
    }

    fun decodeList(encoded: String): List<String> {
        ObjectInputStream(ByteArrayInputStream(Base64.decode(encoded, 0))).use {
            @Suppress("UNCHECKED_CAST")
            return it.readObject() as List<String>
        }
    }
}
