/*
 * Contract for handling one conversation action through a Kotlin Continuation, in suspend-call
 * style.
 */
package app.events;

import kotlin.coroutines.Continuation;

public interface ActionHandler {

    Object handle(ConversationAction newAction, Continuation continuation);
}
