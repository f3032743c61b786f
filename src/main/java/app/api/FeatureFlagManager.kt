/*
 * Declares calls only. saveFlags takes a nullable Boolean per key, so a map entry can carry null
 * as well as true or false.
 */
package app.api

import app.web.WebHostContext

/**
 * The messaging SDK's public facade as a host calls it: tags for the next conversations, a
 * refresh, flag edits, opening the conversations list, the unread count, and following the kit.
 */
interface FeatureFlagManager {
    fun sendMessages(extraTags: List<Any>)

    fun refresh()

    fun saveFlags(editsToSet: Map<String, Boolean?>)

    fun openActivity(context: WebHostContext)

    fun getPendingCount(): Int

    fun startListening()
}
