/*
 * Checks components that SdkComponentFactory builds: how the JSON mapper reads unknown enum
 * values, rule expressions and ISO dates, the stack trace trimmer, the default expiry of crash
 * settings, and the headers the HTTP client adds to every call. Each test builds its own factory
 * with the integer argument it needs and casts what get returns to the type it checks.
 */
package zendesk.auth

import java.net.InetAddress
import java.util.Date
import java.util.Locale
import jsoncore.JsonMapper
import jsondata.JsonData
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import proactive.ConditionKind
import proactive.OperatorKind
import proactive.PathKind
import proactive.TargetKind
import proactive.TriggerKind
import proactive.ValueKind
import timing.TimeProvider
import zendesk.android.internal.proactivemessaging.model.Expression

@RunWith(RobolectricTestRunner::class)
class SdkComponentFactoryTest {
    @Test
    fun jsonMapperReadsKindsItDoesNotKnowAsUnknown() {
        val mapper = SdkComponentFactory(4).get() as JsonMapper
        val triggers = mapper.adapter(TriggerKind::class.java)
        assertEquals(TriggerKind.SCREEN_VISIT, triggers.fromJson("\"SCREEN_VISIT\""))
        // An unrecognised trigger maps to UNKNOWN instead of failing the read.
        assertEquals(TriggerKind.UNKNOWN, triggers.fromJson("\"ON_SHAKE\""))
        // A rule of an unknown type is left out of its group; an unknown operator reads as UNKNOWN.
        val rule = mapper.adapter(Expression::class.java).fromJson(
            """{"type":"GROUP","join":"ANY","expressions":[
                {"type":"CONDITION","target":"VISIT","path":"SCREEN_NAME","operator":"MATCHES","value_type":"STRING","value":"home"},
                {"type":"LOOP"}]}""",
        )
        val condition = Expression.Condition(TargetKind.VISIT, PathKind.SCREEN_NAME, OperatorKind.UNKNOWN, ValueKind.STRING, "home")
        // The group keeps only the condition, with its unknown operator read as UNKNOWN.
        assertEquals(Expression.Group(ConditionKind.ANY, listOf(condition)), rule)
        // Midnight at the start of the second day after the epoch is 86,400,000 ms, one day of 24
        // × 60 × 60 × 1000.
        assertEquals(Date(86_400_000L), mapper.adapter(Date::class.java).fromJson("\"1970-01-02T00:00:00Z\""))
    }

    @Test
    fun stackTracesKeepTenCopiesOfARepeatedCycle() {
        fun frame(name: String) = StackTraceElement("C", name, "C.kt", 1)
        val (a, b, c, d) = listOf("a", "b", "c", "d").map(::frame)
        // The input is a, fifteen b-c pairs and then d, 32 frames in all; trimming keeps ten
        // pairs, giving 22 frames.
        val trimmed = SdkComponentFactory(0).trim((listOf(a) + List(15) { listOf(b, c) }.flatten() + d).toTypedArray())
        assertEquals(listOf(a) + List(10) { listOf(b, c) }.flatten() + d, trimmed.toList())
        val plain = arrayOf(a, b, c, d)
        // An array with nothing repeated is returned as the same array object.
        assertSame(plain, SdkComponentFactory(0).trim(plain))
    }

    @Test
    fun defaultCrashSettingsExpireAnHourAfterTheProvidersTime() {
        val clock = object : TimeProvider {
            override fun currentTimeMillis() = 1_000L
        }
        // With no values in the JSON, the expiry is the clock's 1,000 ms plus an hour of 3,600,000
        // ms, which is 3,601,000.
        assertEquals(3_601_000L, SdkComponentFactory(0).parseSettings(clock, JsonData("{}")).expiresAtMillis)
    }

    @Test
    fun componentClientSetsTheSdkHeaders() {
        val server = MockWebServer()
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // One empty 200 response answers the single call.
        server.enqueue(MockResponse())
        val client = SdkComponentFactory(7).get() as OkHttpClient
        client.newCall(Request.Builder().url(server.url("/settings")).build()).execute().close()
        val headers = server.takeRequest().headers
        // Shutting the server down before the assertions frees it even if one of them fails.
        server.shutdown()
        assertEquals("application/json", headers["Accept"])
        assertEquals("application/json", headers["Content-Type"])
        assertEquals(Locale.getDefault().toLanguageTag(), headers["Accept-Language"])
        assertTrue(headers["User-Agent"]!!.contains("Android/"))
        // Sorting the X- headers by name length fixes the order of the two values being compared.
        assertEquals(listOf("android", "1.0.0"), headers.names().filter { it.startsWith("X-") }.sortedBy { it.length }.map { headers[it] })
    }
}
