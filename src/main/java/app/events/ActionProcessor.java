/*
 * Contract for processing a conversation action that resumes through a ResolveContinuation rather
 * than a plain Continuation.
 */
package app.events;

public interface ActionProcessor {

    Object process(ConversationAction newAction, ResolveContinuation rescontinuation);
}
