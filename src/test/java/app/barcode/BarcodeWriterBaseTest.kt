/*
 * Checks the static helpers on BarcodeWriterBase and the EanWriter encoder: channel-key parsing,
 * barcode scaling, path parsing, media types, dependency sorting and random numbers in a range.
 * Robolectric supplies Base64 and Build.VERSION on the JVM.
 */
package app.barcode

import android.os.Build
import android.util.Base64
import app.auth.AuthRequest
import app.barcode.BarcodeWriterBase.Companion.nextIntInRange
import app.barcode.api.EncodeHint
import app.components.Component
import app.components.DependencyCycleException
import app.settings.NotFoundException
import barcodeformats.EanWriter
import java.util.EnumMap
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BarcodeWriterBaseTest {
    /**
     * Wraps a JSON text as the Base64 channel key, without line breaks, that AuthRequest takes.
     */
    private fun key(json: String) = AuthRequest(Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP))

    @Test
    fun channelKeyGivesTheSettingsHostAsBaseUrl() {
        val request = key("""{"settings_url":"http://127.0.0.1:8123/mobile/settings/app1.json"}""")
        val info = BarcodeWriterBase.createSdkInfo(request)
        assertSame(request, info.authRequest)
        // Only the scheme, host and port of settings_url remain; the path is dropped.
        assertEquals("http://127.0.0.1:8123", info.baseUrl)
        assertEquals(Build.VERSION.RELEASE, info.osVersion)
    }

    @Test
    fun malformedChannelKeysAreNotFound() {
        // Text that is not Base64, truncated JSON, and JSON null all end in NotFoundException.
        for (request in listOf(AuthRequest("not base64!"), key("{settings_url"), key("null"))) {
            assertThrows(NotFoundException::class.java) { BarcodeWriterBase.createSdkInfo(request) }
        }
    }

    @Test
    fun ean13IsScaledIntoItsQuietZone() {
        val hints = EnumMap<EncodeHint, Any>(EncodeHint::class.java)
        // 95 modules and a 9-module quiet zone fit once into 200 pixels, centred from column 52.
        val plain = EanWriter(0).encode("590123412345", 8, hints).bits
        assertEquals(200, plain.width)
        assertEquals(200, plain.height)
        // Worked out: 95 + 2 × 9 = 113 fits once into 200, and (200 − 95) / 2 rounds down to 52.
        // So column 51 is blank and columns 52 to 54 read bar, space, bar, and row 199 shows that
        // the bars run the full height.
        assertEquals(listOf(false, true, false, true), (51..54).map { plain.get(it, 199) })
        // Without a quiet zone each module is two pixels wide: start guard 101 from column 5.
        hints[EncodeHint.MARGIN] = "0"
        val wide = EanWriter(0).encode("590123412345", 8, hints).bits
        // 200 / 95 gives 2 pixels per module, 190 in all, and (200 − 190) / 2 gives an offset of 5
        // columns.
        assertEquals(listOf(false, true, true, false, false, true, true), (4..10).map { wide.get(it, 0) })
        assertThrows(IllegalArgumentException::class.java) { EanWriter(0).encode("", 8, hints) }
    }

    @Test
    fun pathDataSplitsNumbersOnSignsDotsAndSeparators() {
        val nodes = BarcodeWriterBase.parsePathCommands("M1,2L.5.5-3e-1 2z")
        assertEquals("MLz", nodes.map { it.type }.joinToString(""))
        // ".5.5" splits at the second dot, and "-3e-1" keeps the minus that follows e, giving 0.5,
        // 0.5, -0.3 and 2.
        assertEquals(listOf(0.5f, 0.5f, -0.3f, 2f), nodes[1].params.toList())
        assertTrue(nodes[2].params.isEmpty())
        assertThrows(RuntimeException::class.java) { BarcodeWriterBase.parsePathCommands("M1,-") }
    }

    @Test
    fun mediaTypeParametersAreUnquoted() {
        val type = BarcodeWriterBase.parseMediaType("Text/HTML; charset='utf-8'; q=\"1\"")
        assertEquals("text", type.type)
        assertEquals(listOf("charset", "utf-8", "q", "1"), type.parameterNamesAndValues.toList())
        // A parameter with no '=' makes the lenient parser return null.
        assertNull(BarcodeWriterBase.parseMediaTypeOrNull("text/html; charset"))
    }

    @Test
    fun componentCyclesAreDetected() {
        fun component(provides: Class<*>, needs: Class<*>) =
            Component(setOf(provides), 0, setOf(Component.Dependency(needs, 1, 0)))
        // String needs Int and Int needs Long, which nothing provides; a need that nothing
        // provides is not a cycle.
        BarcodeWriterBase.sortDependencies(arrayListOf(component(String::class.java, Int::class.java), component(Int::class.java, Long::class.java)))
        assertThrows(DependencyCycleException::class.java) {
            BarcodeWriterBase.sortDependencies(arrayListOf(component(String::class.java, Int::class.java), component(Int::class.java, String::class.java)))
        }
    }

    @Test
    fun randomRangeDrawsFromTheGivenRandom() {
        val top = Int.MAX_VALUE - 5..Int.MAX_VALUE
        val (a, b) = Random(7) to Random(7)
        assertEquals(List(20) { b.nextInt(1, 7) }, List(20) { a.nextIntInRange(1..6) })
        // last + 1 would overflow Int.MAX_VALUE, so the draw is shifted down by one: nextInt(MAX −
        // 6, MAX) + 1 covers MAX − 5 to MAX.
        assertEquals(List(20) { b.nextInt(top.first - 1, top.last) + 1 }, List(20) { a.nextIntInRange(top) })
        assertEquals(b.nextInt(), a.nextIntInRange(Int.MIN_VALUE..Int.MAX_VALUE))
        assertThrows(IllegalArgumentException::class.java) { a.nextIntInRange(2..1) }
    }
}
