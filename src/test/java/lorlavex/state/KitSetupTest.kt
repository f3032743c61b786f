package lorlavex.state

import domain.LoginRequest
import java.util.Base64
import kotlinx.coroutines.runBlocking
import messaging.ClientFailure
import messaging.ClientSuccess
import messaging.ZendeskClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zendesk.conversationkit.android.model.User

/** The SDK's init from a channel key, and the kit's user: created, logged in, logged out, restored. */
@RunWith(RobolectricTestRunner::class)
class KitSetupTest {
    private val harness = KitHarness()
    private val backend = harness.backend

    @After
    fun close() = harness.close()

    @Test
    fun initFromChannelKeyGivesTheKitOfTheKeysApp() {
        val result = harness.init() as ClientSuccess
        assertSame(result.value, ZendeskClient.instance)
        // A second init reuses the client.
        assertSame(result.value, (runBlocking { zendesk.auth.SdkComponentFactory(0).initialize(android.app.Activity(), "x", initargs.InitOptions()) } as ClientSuccess).value)
        assertNull(harness.kit.getUser())
    }

    @Test
    fun malformedChannelKeyFails() {
        assertTrue(harness.init("not a channel key") is ClientFailure)
        assertNull(ZendeskClient.instance)
    }

    @Test
    fun userIsCreatedThenRestoredByTheNextInit() {
        harness.init()
        val user = (runBlocking { harness.kit.createUser() } as Success<User>).value
        assertEquals(setOf(user.id), backend.users.keys)
        assertTrue(runBlocking { harness.kit.createUser() }.let { it is Failure && it.cause is UserAlreadyExistsError })

        harness.init()
        assertEquals(user.id, harness.kit.getUser()?.id)
    }

    @Test
    fun loginWithJwtThenLogout() {
        harness.init()
        val payload = Base64.getUrlEncoder().encodeToString("""{"external_id":"ext-7"}""".toByteArray())
        val user = (runBlocking { harness.kit.loginUser(LoginRequest("h.$payload.s")) } as Success<User>).value
        assertEquals("ext-7", backend.users.getValue(user.id).externalId)

        assertTrue(runBlocking { harness.kit.logoutUser() } is Success)
        assertNull(harness.kit.getUser())
        assertTrue(backend.users.getValue(user.id).clients.isEmpty())
        assertTrue(harness.eventsOf<LogoutUserCompleted>().single().result is Success)
    }
}
