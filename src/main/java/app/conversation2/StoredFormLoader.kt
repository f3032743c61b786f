/*
 * Reads the saved UI persistence for one conversation and copies each stored form into the
 * caller's result map as a StoredFormState keyed by form id. The form's fields are rebuilt in
 * their saved order.
 */
package app.conversation2

import app.form.StoredFormField
import app.form.StoredFormState

class StoredFormLoader(
    private val viewModel: MessagingViewModel,
    private val conversationId: String,
    private val result: LinkedHashMap<String, StoredFormState>
) {
    suspend fun load() {
        val persistence = viewModel.messagingStorage.loadUiPersistence(conversationId)
        persistence.forms.forEach { (_, state) ->
            val fields = LinkedHashMap<Int, StoredFormField>()
            state.fields.forEach { (index, value) ->
                fields[index] = StoredFormField(index, value)
            }
            // Forms that share an id overwrite one another, so the last one iterated wins.
            result[state.id] = StoredFormState(state.id, fields)
        }
    }
}
