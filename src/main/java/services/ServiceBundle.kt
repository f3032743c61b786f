/*
 * Opens named storage for the kit, its key-value store and each app, always through
 * StorageFactory, with primary cast to Context and secondary wrapped in a StorageAdapter. storage
 * and keyValueStore open the same kit-wide name.
 */
package services

import android.content.Context
import app.events.LorlaVexStorage
import apps.AppStorage
import factory.StorageFactory
import keyvalue.KeyValueStore
import persistence.StorageAdapter
import persistence.StorageKey

/**
 * Two services of the kit held for the access factory, by role: storage (primary the Context,
 * secondary the StorageKey), realtime (the main scope and the ActionHandler pushes go to) or an
 * app's REST services (its ApiService and app id).
 */
class ServiceBundle(@JvmField val primary: Any?, @JvmField val secondary: Any?) {

    fun storage(): LorlaVexStorage = LorlaVexStorage(open(KIT_STORAGE))

    /**
     * Example: app id abc appends .app.abc to the kit's prefix, giving each app its own storage.
     */
    fun appStorage(appId: String): AppStorage = AppStorage(open("zendesk.conversationkit.app.$appId"))

    fun keyValueStore(): KeyValueStore = KeyValueStore(open(KIT_STORAGE), 0)

    /**
     * The casts run on every call, so a bundle built for another role throws ClassCastException
     * here.
     */
    private fun open(name: String) = StorageFactory.open(name, primary as Context, StorageAdapter(secondary as StorageKey))

    private companion object {
        const val KIT_STORAGE = "zendesk.conversationkit"
    }
}
