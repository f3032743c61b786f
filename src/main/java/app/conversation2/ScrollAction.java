/*
 * Zero-argument callbacks bound to a ConversationScreenView, with type choosing the action. Type 0
 * requests older messages, type 1 invokes view.rendering.u, and any other value invokes
 * view.rendering.s. ConversationRenderMapper and BannerRenderMapper create these as the
 * retry-load-more action, the banner's secondary action and the retry button; g forwards to
 * invoke.
 */
package app.conversation2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import zendesk.conversationkit.android.model.Conversation;
import zendesk.conversationkit.android.model.Message;
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView;

public final class ScrollAction extends b6.i_2 implements a6.a_2 {
    public final int type;
    public final ConversationScreenView view;

    public ScrollAction(ConversationScreenView conversationScreenView, int type) {
        super(0);
        this.type = type;
        this.view = conversationScreenView;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                {
                    ConversationScreenView conversationScreenView = this.view;
                    Conversation conversation = conversationScreenView.rendering.v.conversation;
                    if (conversation != null) {
                        List messages = conversation.l;
                        // Older messages are requested only when at least 100 are loaded. With 99
                        // messages nothing happens; with 100, field f of the first message goes to
                        // view.rendering.q.
                        if (messages.size() >= 100) {
                            double firstMessageValue = ((Message) CollectionsKt.first(messages)).f;
                            ((Function1) conversationScreenView.rendering.q).invoke(firstMessageValue);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((Function0) this.view.rendering.u).invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Function0) this.view.rendering.s).invoke();
                    return Unit.INSTANCE;
                }
        }
    }

    /** invoke under its R8 name. */
    @Override
    public final Object g() {
        return invoke();
    }
}
