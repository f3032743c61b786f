/*
 * Exercises the plugin helpers under Robolectric: permission lookup and status ranking, parsing of
 * a credentials string, HTTP header checks, and reading deep-link schemes and hosts from a binary
 * manifest. The manifest tests build their input with binaryXml, a byte-level writer of a string
 * pool followed by start and end tags, so the parser reads a chunk layout rather than text XML.
 */
package app.util

import android.Manifest
import org.robolectric.RuntimeEnvironment
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PluginUtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun permissionNamesAreTheDeclaredOnesOfACodeAndTheStrictestStatusWins() {
        // Only these two permissions count as requested by the app, so a lookup can return only
        // names from this list.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).requestedPermissions =
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS)
        assertEquals(listOf(Manifest.permission.CAMERA), getPermissionNames(context, 1))
        // contacts: read, write and accounts, of which only read is declared
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), getPermissionNames(context, 2))
        // Code 7 gives an empty list while code 6 gives null, so the two outcomes stay distinct.
        assertEquals(emptyList<String>(), getPermissionNames(context, 7))
        assertNull(getPermissionNames(context, 6))
        // permanently denied, restricted, denied, limited, else granted
        assertEquals(4, selectPreferredValue(hashSetOf(1, 2, 4)))
        assertEquals(0, selectPreferredValue(hashSetOf(1, 3, 0)))
        // An empty set falls back to 1, the granted value at the end of the order above.
        assertEquals(1, selectPreferredValue(hashSetOf()))
    }

    @Test
    fun theChannelKeyIsReadFromTheCredentialsExtra() {
        assertEquals("abc", parseChannelKey("channelKey=abc")!!.a)
        // The pair splits on its first equals sign only, so the value keeps its own and reads k=v;
        // the entry before the key is skipped.
        assertEquals("k=v", parseChannelKey("x=1&channelKey=k=v")!!.a)
        // A key with no value, or no channelKey entry at all, gives null.
        assertNull(parseChannelKey("channelKey"))
        assertNull(parseChannelKey("key=abc&other"))
    }

    @Test
    fun headerChecksRefuseBadNamesAndValuesKeepingSecretsOutOfTheMessage() {
        // Name and value are trimmed before they are stored, so the padded Accept reads back as
        // text/plain.
        assertEquals("text/plain", headersOf(" Accept ", " text/plain ").headers.get("Accept"))
        val name = assertThrows(IllegalArgumentException::class.java) { checkHeaderName("Bad Name") }
        // The message gives the bad character in hex and its index: the space sits at index 3 of
        // Bad Name.
        assertEquals("Unexpected char 0x20 at 3 in header name: Bad Name", name.message)
        val value = assertThrows(IllegalArgumentException::class.java) { headersOf("Authorization", "secret\u0001") }
        // For a value the message names the header but leaves out the value itself; the control
        // character is at index 6.
        assertEquals("Unexpected char 0x01 at 6 in Authorization value", value.message)
        // Names and values come in pairs, so an odd count is refused.
        assertThrows(IllegalArgumentException::class.java) { headersOf("Accept") }
    }

    @Test
    fun theApkManifestParserReadsCustomSchemesWithTheirHostsAndAppLinks() {
        // Indices into this list form the attributes: 0 to 1 is a name attribute naming the VIEW
        // action, and 2 and 3 are scheme and host.
        val strings = listOf("name", "android.intent.action.VIEW", "scheme", "host", "myapp", "open", "https", "example.com", "mailto")
        val view = listOf(0 to 1)
        // Each block opens an element with the VIEW action, opens a nested element with scheme and
        // host attributes, then closes both with two nulls.
        val manifest = binaryXml(
            strings,
            view, listOf(2 to 4, 3 to 5), null, null,
            view, listOf(2 to 6, 3 to 7), null, null,
            // a standard scheme is no custom scheme
            view, listOf(2 to 8), null, null,
        )
        val result = JSONObject(parseAppLinks(manifest, context).toString())
        // Custom schemes map to their hosts under uri_scheme, while https hosts go under
        // app_links; mailto shows up in neither.
        assertEquals(JSONObject().put("myapp", JSONArray().put("open")).toString(), result.getJSONObject("uri_scheme").toString())
        assertEquals(JSONArray().put("example.com").toString(), result.getJSONArray("app_links").toString())
        assertTrue(isCustomScheme("HTTP"))
        assertFalse(isCustomScheme("tel"))
    }

    @Test
    fun aHostBeforeItsCustomSchemeJoinsTheSchemesHosts() {
        val strings = listOf("name", "android.intent.action.VIEW", "scheme", "host", "myapp", "open", "share", "pay")
        val view = listOf(0 to 1)
        // Blocks one and three put a host-only element before a scheme-only one under the same
        // VIEW element, and those hosts still attach to myapp.
        val manifest = binaryXml(
            strings,
            view, listOf(3 to 5), null, listOf(2 to 4), null, null,
            view, listOf(2 to 4, 3 to 6), null, null,
            view, listOf(3 to 7), null, listOf(2 to 4), null, null,
        )
        val result = JSONObject(parseAppLinks(manifest, context).toString())
        // Hosts collect in the order they appear across blocks: open, share, then pay.
        assertEquals(JSONArray().put("open").put("share").put("pay").toString(), result.getJSONObject("uri_scheme").getJSONArray("myapp").toString())
    }

    /**
     * A binary XML document: a UTF-16 string pool, then for each element of [elements] a start tag
     * with those (name index, string value index) attributes, or an end tag for null.
     */
    private fun binaryXml(strings: List<String>, vararg elements: List<Pair<Int, Int>>?): ByteArray {
        // String bodies go into a scratch buffer first, so each offset and the total size are
        // known before the pool header is written.
        val data = ByteBuffer.allocate(4096).order(ByteOrder.LITTLE_ENDIAN)
        val offsets = ArrayList<Int>()
        for (string in strings) {
            offsets.add(data.position())
            // Each string is a 16-bit length in characters, its UTF-16 units, then a zero
            // terminator: name takes 2 + 8 + 2 = 12 bytes, so the next string starts at offset 12.
            data.putShort(string.length.toShort())
            string.forEach { data.putChar(it) }
            data.putShort(0)
        }
        // Pads the string data to a four-byte boundary.
        while (data.position() % 4 != 0) data.put(0)
        // The pool is 28 header bytes, one 4-byte offset per string, then the padded data; the
        // strings-start field repeats 28 + 4 times the count.
        val pool = ByteBuffer.allocate(28 + 4 * strings.size + data.position()).order(ByteOrder.LITTLE_ENDIAN)
        pool.putShort(1).putShort(28).putInt(pool.capacity()).putInt(strings.size).putInt(0).putInt(0x100)
            .putInt(28 + 4 * strings.size).putInt(0)
        offsets.forEach { pool.putInt(it) }
        pool.put(data.array(), 0, data.position())
        val out = ByteBuffer.allocate(8192).order(ByteOrder.LITTLE_ENDIAN)
        // The outer header's size is written as 0 here and patched once the final length is known.
        out.putShort(3).putShort(8).putInt(0).put(pool.array())
        for (attributes in elements) {
            if (attributes == null) {
                // An end tag is a fixed 24-byte record of six ints with no element name.
                out.putInt(0x00100103).putInt(24).putInt(0).putInt(-1).putInt(-1).putInt(-1)
                continue
            }
            // A start tag takes 36 bytes plus 20 per attribute, so two attributes make 76; the
            // element name stays -1 and only the attributes carry data.
            out.putInt(0x00100102).putInt(36 + 20 * attributes.size).putInt(0).putInt(-1).putInt(-1).putInt(-1)
                .putShort(20).putShort(20).putShort(attributes.size.toShort()).putShort(0).putInt(0)
            for ((name, value) in attributes) {
                // Each attribute is five ints, and the string index is written twice, in the third
                // and fifth.
                out.putInt(-1).putInt(name).putInt(value).putInt(0x03000008).putInt(value)
            }
        }
        // Trims the buffer to what was written and puts that length at byte 4, the size left as 0
        // above.
        return out.array().copyOf(out.position()).also { ByteBuffer.wrap(it).order(ByteOrder.LITTLE_ENDIAN).putInt(4, it.size) }
    }
}
