/*
 * Builds the added-conversation success or failure event from a ConversationAddedResult. It is a
 * zero-argument Kotlin function, and the variant fixed at construction picks which event is built.
 */
package app.events;

import lorlavex.state.ConversationAddedFailure;
import lorlavex.state.ConversationAddedSuccess;
import lorlavex.state.Failure;
import lorlavex.state.Success;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import zendesk.conversationkit.android.model.Conversation;

public final class ConversationFactory extends Lambda implements Function0 {
    public final int variant;
    public final ConversationAddedResult source;

    public ConversationFactory(ConversationAddedResult source, int variant) {
        super(0);
        this.variant = variant;
        this.source = source;
    }

    /**
     * Returns the same result as invoke, for callers that hold the concrete type.
     */
    public final Object g() { return invoke(); }

    @Override
    public final Object invoke() {
        // Variant 0 builds the success event, any other the failure event
        switch (variant) {
            // Variant 0 needs source.result to be a Success holding a Conversation. The default
            // branch needs a Failure. Otherwise the cast throws ClassCastException.
            case 0:
                return new ConversationAddedSuccess((Conversation) ((Success) source.result).value);
            default:
                return new ConversationAddedFailure(((Failure) source.result).cause);
        }
    }

}
