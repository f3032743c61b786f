/*
 * Clears the view model's cache as one suspending step.
 */
package app.conversation2

internal suspend fun ClearCacheStep(engine: ConversationScreenViewModel) : Unit {
    engine.clearCache()
}
