package app.conversation2

import formfields.FieldEntry
import zendesk.messaging.android.internal.conversationscreen.cache.MessagingUIPersistence
import zendesk.messaging.android.internal.conversationscreen.cache.StoredForm

//Stores filled in form into the UI cache
internal suspend fun StoreFormValue(
    viewModel: ConversationScreenViewModel,
    user_id: String, // Storage key of the UI cache
    form: String, // Key of the stored form
    formName: FieldEntry, // Field value to store
)
{
    val cache = viewModel.messagingStorage.read(user_id);
    // An existing form is changed in place.
    var forms = cache.c.get(form);
    if (forms != null) {
        val innerMap = forms.b
        // A value at an existing index is overwritten.
        innerMap.put(formName.index, formName.value);
    } else {
        //create a new form entry
        forms = StoredForm(form).apply {
            b.put(formName.index, formName.value)
        }
    }
    //add cache entry
    cache.c.put(form, forms)
    // Nothing is stored until this write.
    viewModel.messagingStorage.write(MessagingUIPersistence.a(cache, null, cache.c, 3))
}
