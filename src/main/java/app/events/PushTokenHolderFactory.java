/*
 * Builds the conversation-removed success or failure event from a ConversationRemovedResult. It is
 * a zero-argument Kotlin function whose fixed variant picks the event.
 */
package app.events;

import lorlavex.state.ConversationRemovedFailure;
import lorlavex.state.ConversationRemovedSuccess;
import lorlavex.state.Failure;
import lorlavex.state.Success;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PushTokenHolderFactory extends Lambda implements Function0 {
    public final int variant;
    public final ConversationRemovedResult source;

    public PushTokenHolderFactory(ConversationRemovedResult source, int variant) {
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
            // Variant 0 needs a Success holding a String, and the default branch needs a Failure.
            // A mismatch throws ClassCastException.
            case 0:
                return new ConversationRemovedSuccess((String) ((Success) source.result).value);
            default:
                return new ConversationRemovedFailure(((Failure) source.result).cause);
        }
    }

}
