/*
 * Keeps one MessagingUIPersistence per conversation in the given storage, under a key made of a
 * fixed prefix followed by the conversation id. A read that gets null from the storage falls back
 * to a new MessagingUIPersistence for that id, so get never returns null.
 * updateMessagingUIPersistence chains a read, the caller's transform and a save, and the remaining
 * methods are aliases of get and save.
 */
package app.storage

import zendesk.messaging.android.internal.conversationscreen.cache.MessagingUIPersistence

/**
 * The conversation screen's drafts on the device, one MessagingUIPersistence per conversation in a
 * storage file of the SDK. Its callers name the same two calls get/load/read and save/write.
 */
open class MessagingRepository(private val storage: f8.b_2) {

    fun getMessagingUIPersistence(conversationId: String): MessagingUIPersistence =
        storage.a(MessagingUIPersistence::class.java, KEY + conversationId) ?: MessagingUIPersistence(conversationId)

    /**
     * The key comes from the object's own conversationId, so the save lands where a read for that
     * id looks.
     */
    fun saveUiPersistence(persistence: MessagingUIPersistence) =
        storage.b(KEY + persistence.conversationId, persistence, MessagingUIPersistence::class.java)

    /**
     * For example, updating conversation c1 reads key messaging_ui_persistence_c1, applies update,
     * and saves under the id that the returned object carries.
     */
    fun updateMessagingUIPersistence(conversationId: String, update: (MessagingUIPersistence) -> MessagingUIPersistence) =
        saveUiPersistence(update(getMessagingUIPersistence(conversationId)))

    fun loadUiPersistence(conversationId: String) = getMessagingUIPersistence(conversationId)

    fun read(conversationId: String) = getMessagingUIPersistence(conversationId)

    fun write(persistence: MessagingUIPersistence) = saveUiPersistence(persistence)

    private companion object {
        const val KEY = "messaging_ui_persistence_"
    }
}

/** The drafts' storage as the view-model factory takes it (the instance the screens get is one). */
class MessagingStorage(storage: f8.b_2) : MessagingRepository(storage)
