/*
 * Removes the cache entry for the loaded conversation id, passing null through.
 */
package app.conversation2

internal suspend fun ConversationViewModel.removeCachedConversation(){
    cache.value.remove(loadConversationId())
}
