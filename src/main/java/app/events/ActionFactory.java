/*
 * Builds one of three state events from a ConversationResult when invoked. It is a zero-argument
 * Kotlin function, so the event is created only when called. The variant fixed at construction
 * picks which event is built.
 */
package app.events;

import lorlavex.state.ConversationResult;
import lorlavex.state.Failure;
import lorlavex.state.LogoutUserCompleted;
import lorlavex.state.PostbackFailure;
import lorlavex.state.PostbackSuccess;
import lorlavex.state.Success;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionFactory extends Lambda implements Function0 {
    public final int variant;
    public final ConversationResult source;

    public ActionFactory(ConversationResult source, int variant) {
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
        // Variant 0 wraps the whole result. Variant 1 needs a Success holding a String. Any other
        // value needs a Failure. A source of the wrong kind makes the cast throw
        // ClassCastException.
        switch (variant) {
            case 0:
                return new LogoutUserCompleted(source);
            case 1:
                return new PostbackSuccess((String) ((Success) source).value);
            default:
                return new PostbackFailure(((Failure) source).cause);
        }
    }
}
