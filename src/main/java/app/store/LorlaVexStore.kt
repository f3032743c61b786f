/*
 * Routes conversation actions. Four field and tag actions become suspend blocks run on the field
 * store's dispatcher and give no event, while every other action goes to repository, whose result
 * is returned. handle applies the same routing to pushed actions and discards the result.
 */
package app.store

import app.conversation3.ConversationFieldStore
import app.conversation3.SetCustomFieldsLambda
import app.conversation3.SetTagsLambda
import app.conversation3.ClearCustomFieldsLambda
import app.conversation3.ClearTagsLambda
import app.events.ActionHandler
import app.events.AddConversationFieldsAction
import app.events.AddConversationTagsAction
import app.events.ConversationAction
import app.events.ConversationEvent
import app.events.StartAction
import app.events.StopAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Where the kit's actions enter: the custom fields and tags for the next new conversation are kept
 * in the fields store, every other action goes to the engine. Pushes of the realtime channel come
 * in here too, as its ActionHandler.
 */
class LorlaVexStore(private val fieldStore: ConversationFieldStore) : ActionHandler {
    /**
     * Must be set before dispatch receives an action outside the four; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repository: lorlavex.state.ConversationRepository

    suspend fun dispatch(action: ConversationAction): ConversationEvent? {
        // Start clears custom fields and Stop clears tags; the field map is copied, so later
        // changes to the action's map do not reach the block.
        val fieldsWrite: U5.h_2 = when (action) {
            is AddConversationFieldsAction -> SetCustomFieldsLambda(fieldStore, LinkedHashMap(action.fields), null)
            is AddConversationTagsAction -> SetTagsLambda(fieldStore, action.tags, null)
            is StartAction -> ClearCustomFieldsLambda(fieldStore, null)
            is StopAction -> ClearTagsLambda(fieldStore, null)
            else -> return repository.dispatch(action)
        }
        // The block is run as a suspend CoroutineScope lambda on the store's dispatcher, so
        // dispatch returns only after the write has finished.
        @Suppress("UNCHECKED_CAST")
        withContext(fieldStore.dispatcher, fieldsWrite as suspend CoroutineScope.() -> Any?)
        return null
    }

    override suspend fun handle(newAction: ConversationAction) {
        dispatch(newAction)
    }
}
