/*
 * Maps a Conversation to a ConversationUpdated event as a one-argument Kotlin function. Five
 * shared instances, with variants 0 to 4, are created once when the class loads. Four of them are
 * also exposed under purpose names. The variant is stored, but every branch produces the same
 * event, so any instance gives the same output for the same input.
 */
package app.events;

import lorlavex.state.ConversationUpdated;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import zendesk.conversationkit.android.model.Conversation;

public final class ConversationMapper extends Lambda implements Function1 {
    /**
     * Each instance is built with arity 1, matching the single parameter of invoke.
     */
    public static final ConversationMapper first = new ConversationMapper(1, 0);
    /**
     * second has no purpose-named alias below and is reached only under this name.
     */
    public static final ConversationMapper second = new ConversationMapper(1, 1);
    public static final ConversationMapper third = new ConversationMapper(1, 2);
    public static final ConversationMapper fourth = new ConversationMapper(1, 3);
    public static final ConversationMapper fifth = new ConversationMapper(1, 4);
    // The same mappers under the names the kit's effect-to-event lambda reads them by.
    public static final ConversationMapper forActivityEvent = first;
    public static final ConversationMapper forLoadMoreMessages = third;
    public static final ConversationMapper forConversationChanged = fourth;
    public static final ConversationMapper forConversationUpdate = fifth;
    /**
     * Selects the switch branch. Values outside 0 to 3 fall to the default branch.
     */
    public final int variant;

    public ConversationMapper(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    /**
     * The argument is cast to Conversation first, so a non-Conversation throws ClassCastException.
     * A null passes the cast and is then rejected by the check before the event is built.
     */
    @Override
    public final Object invoke(Object o) {
        // Every variant wraps the conversation in the same update
        switch (variant) {
            case 0:
                {
                    Conversation conversation = (Conversation) o;
                    Intrinsics.checkNotNullParameter(conversation, "conversation");
                    return new ConversationUpdated(conversation);
                }
            case 1:
                {
                    Conversation conversation = (Conversation) o;
                    Intrinsics.checkNotNullParameter(conversation, "conversation");
                    return new ConversationUpdated(conversation);
                }
            case 2:
                {
                    Conversation conversation = (Conversation) o;
                    Intrinsics.checkNotNullParameter(conversation, "conversation");
                    return new ConversationUpdated(conversation);
                }
            case 3:
                {
                    Conversation conversation = (Conversation) o;
                    Intrinsics.checkNotNullParameter(conversation, "conversation");
                    return new ConversationUpdated(conversation);
                }
            default:
                {
                    Conversation conversation = (Conversation) o;
                    Intrinsics.checkNotNullParameter(conversation, "conversation");
                    return new ConversationUpdated(conversation);
                }
        }
    }

}
