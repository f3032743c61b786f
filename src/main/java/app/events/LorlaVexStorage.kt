/*
 * Keeps the client id, the last user and an early push token in the storage it is given, each
 * under its own key. Every access reads or writes through that storage; nothing is cached here.
 */
package app.events

import java.util.UUID
import zendesk.conversationkit.android.model.User

/**
 * What the kit keeps on the device across starts: this install's client id, the user of the last
 * session and a push token that came before any user did.
 */
class LorlaVexStorage(private val storage: f8.b_2) {

    /** Made once, then kept: the backend knows this device by it. */
    val clientId: String
        /**
         * Synchronized so that two first reads cannot each create and store a different random
         * UUID.
         */
        @Synchronized get() = storage.a(String::class.java, CLIENT_ID)
            ?: UUID.randomUUID().toString().also { storage.b(CLIENT_ID, it, String::class.java) }

    var persistedUser: User?
        get() = storage.a(User::class.java, USER)
        set(user) = storage.b(USER, user, User::class.java)

    var pendingPushToken: String?
        get() = storage.a(String::class.java, PUSH_TOKEN)
        set(token) = storage.b(PUSH_TOKEN, token, String::class.java)

    private companion object {
        const val CLIENT_ID = "CLIENT_ID"
        const val USER = "USER"
        const val PUSH_TOKEN = "PENDING_PUSH_TOKEN"
    }
}
