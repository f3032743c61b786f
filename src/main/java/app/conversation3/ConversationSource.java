package app.conversation3;


import java.util.LinkedHashMap;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Suspending operations that clear or replace a conversation's custom fields and tags, each taking
 * the caller's continuation last.
 */
public interface ConversationSource {
    Object clearCustomFields(Continuation continuation);

    Object clearTags(Continuation continuation);

    Object setTags(List list, Continuation continuation);

    Object setCustomFields(LinkedHashMap linkedHashMap, Continuation continuation);
}
