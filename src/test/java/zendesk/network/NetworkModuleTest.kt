/*
 * Tests NetworkModuleFactory, whose int argument picks what get() builds: network data (0), the
 * HTTP client (1) or the kit event holder (2). Each is built from fixed values wrapped by provide.
 * The client test runs real HTTP against a MockWebServer, and the holder test feeds the factory a
 * proxy kit that only records listeners.
 */
package zendesk.network

import android.os.Build
import android.util.Base64
import app.auth.AuthRequest
import app.barcode.BarcodeWriterBase
import java.lang.reflect.Proxy
import java.net.InetAddress
import kitevents.KitEventHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import lorlavex.state.ConnectionStatus
import lorlavex.state.ConnectionStatusChanged
import lorlavex.state.EventListener
import lorlavex.state.LorlaVexApi
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class NetworkModuleTest {
    /**
     * Hands out the same value on every get; typed Any? so it fits any provider parameter.
     */
    private fun <T> provide(value: T) = Provider<Any?> { value }

    @Test
    fun clientSendsTheSdkHeadersAndCachesResponses() {
        val server = MockWebServer()
        // Port 0 takes any free port on the loopback address.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // max-age=60 lets the client's cache answer the second call.
        server.enqueue(MockResponse().setHeader("Cache-Control", "max-age=60").setBody("{}"))
        val context = RuntimeEnvironment.getApplication()
        val settingsUrl = server.url("/mobile/settings/app1.json").toString()
        // The channel key is Base64 JSON whose settings_url points at the server; the base URL
        // derived from it reaches that same server.
        val key = Base64.encodeToString("""{"settings_url":"$settingsUrl"}""".toByteArray(), Base64.NO_WRAP)
        val info = BarcodeWriterBase.createSdkInfo(AuthRequest(key))
        val data = NetworkModuleFactory(provide(context), provide(info), 0).get() as NetworkData
        val client = NetworkModuleFactory(provide(ComponentDependencies(info, data)), provide(context.cacheDir), 1).get() as OkHttpClient

        // Two identical calls; a single request at the server shows the second came from the
        // cache.
        repeat(2) { client.newCall(Request.Builder().url("${info.baseUrl}/mobile/settings/app1.json").build()).execute().close() }
        val headers = server.takeRequest().headers
        assertEquals(1, server.requestCount)
        server.shutdown()
        assertEquals("application/json", headers["Accept"])
        assertEquals("application/json", headers["Content-Type"])
        assertEquals(context.resources.configuration.locales[0].toLanguageTag(), headers["Accept-Language"])
        assertTrue(headers["User-Agent"]!!.contains("-SDK/1.0.0 Android/${Build.VERSION.RELEASE} Variant/"))
        // The X- headers, ordered by name length, carry the platform name and the SDK version.
        assertEquals(listOf("android", "1.0.0"), headers.names().filter { it.startsWith("X-") }.sortedBy { it.length }.map { headers[it] })
    }

    @Test
    fun kitEventsReachTheHolderWhileTheScopeLives() {
        val listeners = mutableSetOf<EventListener>()
        // The proxy answers every method with null and only records the listeners added and
        // removed.
        val kit = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LorlaVexApi::class.java)) { _, method, args ->
            when (method.name) {
                "addListener" -> listeners.add(args[0] as EventListener)
                "removeListener" -> listeners.remove(args[0] as EventListener)
            }
            null
        }
        // Unconfined runs the collector inline, so the event is in seen as soon as onEvent
        // returns.
        val scope = CoroutineScope(Dispatchers.Unconfined + Job())
        val holder = NetworkModuleFactory(provide(kit), provide(l6.y_2.of(scope)), 2).get() as KitEventHolder
        val seen = mutableListOf<Any?>()
        scope.launch { holder.events.collect { seen.add(it) } }
        val event = ConnectionStatusChanged(ConnectionStatus.CONNECTED_REALTIME)
        // single() also checks that the holder registered exactly one listener.
        listeners.single().onEvent(event)
        assertEquals(listOf(event), seen)
        scope.cancel()
        // Cancelling the scope must unregister that listener.
        assertTrue(listeners.isEmpty())
    }
}
