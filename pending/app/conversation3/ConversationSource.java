package app.conversation3;

import app.fields.SetFieldsCoroutine;
import app.proactive.ClearFieldsCoroutine;
import app.proactive.StreamCipher;
import app.proactive.SyncListCoroutine;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Each method takes a continuation and may return the coroutine-suspended marker instead of
 * finishing at once.
 */
public interface ConversationSource {
    Object clearCustomFields(ClearFieldsCoroutine continuation);

    Object clearTags(StreamCipher continuation);

    Object setTags(List list, SyncListCoroutine continuation);

    Object setCustomFields(LinkedHashMap linkedHashMap, SetFieldsCoroutine continuation);
}
