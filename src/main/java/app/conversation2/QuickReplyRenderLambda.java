package app.conversation2;

import android.view.ViewTreeObserver;

import java.util.ArrayList;

import app.conversation.render.ConversationLambda;
import app.conversation.render.ConversationMonitor;
import app.links.UriHandler;
import chat.items.QuickReply;
import chat.ui.render.QuickReplyViewHolder;
import ui.builders.option.QuickReplyOptionRenderingBuilder;
import ui.builders.quickreply.QuickReplyRenderingBuilder;
import ui.lambdas.QuickReplyViewLambda;
import ui.quickreply.QuickReplyOption;
import ui.quickreply.QuickReplyOptionRendering;
import ui.quickreply.QuickReplyOptionState;
import ui.quickreply.QuickReplyRendering;
import ui.quickreply.QuickReplyState;
import zendesk.conversationkit.android.model.Conversation;
import zendesk.conversationkit.android.model.MessageAction;
import zendesk.ui.android.conversation.quickreply.QuickReplyView;

/**
 * Single-argument callback chosen by switchId. The field names describe only case 0. In the other
 * cases formId, owner and store hold different types, which each case casts as it needs.
 */
public final class QuickReplyRenderLambda extends b6.i_2 implements a6.l_2 {
    public final int switchId;
    public final Object formId;
    public final Object owner;
    public final Object store;

    public QuickReplyRenderLambda(Object obj, Object obj2, Object obj3, int i) {
        super(1);
        this.switchId = i;
        this.formId = obj;
        this.owner = obj2;
        this.store = obj3;
    }

    @Override
    public final Object o(Object obj) {
        switch (this.switchId) {
            case 0:
                String textMessage = (String) obj;
                b6.h_2.f(textMessage, "textMessage");
                String str = (String) this.formId;
                // With no conversation id the typed text is dropped and nothing is dispatched.
                if (str != null) {
                    ConversationMonitor conversationMonitor = (ConversationMonitor) ((ConversationScreenCoordinator) this.owner).conversationMonitor;
                    conversationMonitor.getClass();
                    // The monitor is notified before the message is dispatched, and only when it
                    // is enabled.
                    if (conversationMonitor.isEnabled()) {
                        conversationMonitor.notifyConversation(str);
                    }
                    ((ConversationScreenViewModel) this.store).dispatchAction(new SendTextMessage(textMessage, null, str, null));
                }
                kotlin.Unit unit = P5.n_2.a;
                return unit;
            case 1:
                ConversationUiSnapshot currentRendering = (ConversationUiSnapshot) obj;
                b6.h_2.f(currentRendering, "currentRendering");
                ConversationViewState conversationViewState = (ConversationViewState) this.formId;
                Conversation conversation = conversationViewState.conversation;
                // Before a conversation exists the id is null. Every handler created below is
                // bound to that null id until the snapshot is rebuilt.
                String str3 = conversation != null ? conversation.id : null;
                ConversationUiConfig conversationUiConfig = new ConversationUiConfig();
                // Every field copied here is reassigned below. The copy matters only for
                // filterConfig, whose current value is the input to ConversationStateUpdater.
                conversationUiConfig.timestampProvider = currentRendering.timestampProvider;
                conversationUiConfig.onRetry = currentRendering.onRetry;
                conversationUiConfig.scrollSetter = currentRendering.scrollSetter;
                conversationUiConfig.attachmentState = currentRendering.attachmentState;
                conversationUiConfig.headerState = currentRendering.headerState;
                conversationUiConfig.listState = currentRendering.listState;
                conversationUiConfig.theme = currentRendering.theme;
                conversationUiConfig.composerState = currentRendering.composerState;
                conversationUiConfig.messageState = currentRendering.messageState;
                conversationUiConfig.isTyping = currentRendering.isTyping;
                conversationUiConfig.noOpHandler = currentRendering.noOpHandler;
                conversationUiConfig.actionHandler = currentRendering.actionHandler;
                conversationUiConfig.inputMode = currentRendering.inputMode;
                conversationUiConfig.sendButtonState = currentRendering.sendButtonState;
                conversationUiConfig.idProvider = currentRendering.idProvider;
                conversationUiConfig.errorState = currentRendering.errorState;
                conversationUiConfig.progressState = currentRendering.progressState;
                conversationUiConfig.scrollState = currentRendering.scrollState;
                conversationUiConfig.bannerState = currentRendering.bannerState;
                conversationUiConfig.filterConfig = currentRendering.filterConfig;
                ConversationScreenCoordinator initialConfig = (ConversationScreenCoordinator) this.owner;
                ConversationHandlerFactory retryFactory = (ConversationHandlerFactory) initialConfig.onRetryFactory;
                ConversationScreenViewModel stateProvider = (ConversationScreenViewModel) this.store;
                conversationUiConfig.onRetry = (a6.l_2) retryFactory.k(stateProvider, str3);
                AttachButtonHandler onAttachButtonClicked = (AttachButtonHandler) initialConfig.onAttachButtonClicked;
                b6.h_2.f(onAttachButtonClicked, "onAttachButtonClicked");
                conversationUiConfig.scrollSetter = onAttachButtonClicked;
                conversationUiConfig.timestampProvider = new CoordinatorActionLambda(initialConfig, str3);
                b6.h_2.f(stateProvider, "store");
                conversationUiConfig.headerState = new StoreActionLambda(str3, stateProvider, 1);
                conversationUiConfig.listState = new StateDispatchLambda(stateProvider, 0);
                conversationUiConfig.attachmentState = new StoreActionLambda(str3, stateProvider, 3);
                UriHandler uriHandler = (UriHandler) initialConfig.uriHandler;
                b6.h_2.f(uriHandler, "uriHandler");
                conversationUiConfig.theme = uriHandler;
                conversationUiConfig.composerState = (ConversationIdHandler) initialConfig.composerState;
                conversationUiConfig.messageState = new FormActionLambda(str3, stateProvider, 0);
                conversationUiConfig.isTyping = new ConversationActionLambda(0, stateProvider);
                conversationUiConfig.noOpHandler = (a6.p_2) ((ConversationIdHandler) initialConfig.noOpHandlerFactory).o(str3);
                conversationUiConfig.actionHandler = (a6.a_2) ((ConversationIdHandler) initialConfig.actionHandlerFactory).o(str3);
                DeniedPermissionHandler deniedPermissionHandler = (DeniedPermissionHandler) initialConfig.onDeniedPermissionActionClicked;
                b6.h_2.f(deniedPermissionHandler, "onDeniedPermissionActionClicked");
                conversationUiConfig.sendButtonState = deniedPermissionHandler;
                conversationUiConfig.idProvider = (ScreenCallback) initialConfig.idProvider;
                conversationUiConfig.inputMode = new StoreActionLambda(str3, stateProvider, 0);
                // errorState and progressState use the same StoreActionLambda id, 2, but get
                // separate instances.
                conversationUiConfig.errorState = new StoreActionLambda(str3, stateProvider, 2);
                conversationUiConfig.progressState = new StoreActionLambda(str3, stateProvider, 2);
                conversationUiConfig.dismissState = (ScreenCallback) initialConfig.dismissState;
                conversationUiConfig.scrollState = (ScreenCallback) initialConfig.scrollState;
                conversationUiConfig.uuidProvider = (ConversationHandlerFactory) initialConfig.uuidProvider;
                conversationUiConfig.bannerState = new StateDispatchLambda(stateProvider, 1);
                // This runs last, so the updater receives a config whose handlers are already
                // replaced.
                conversationUiConfig.filterConfig = (ConversationViewState) new ConversationStateUpdater(initialConfig, stateProvider, str3, conversationViewState, 0).o(conversationUiConfig.filterConfig);
                return new ConversationUiSnapshot(conversationUiConfig);
            case 2:
                QuickReplyRendering quickReplyRendering = (QuickReplyRendering) obj;
                b6.h_2.f(quickReplyRendering, "quickReplyRendering");
                QuickReplyRenderingBuilder builder = new QuickReplyRenderingBuilder(27);
                builder.onOptionClicked = quickReplyRendering.onOptionClicked;
                b6.h_2.f(builder.state = quickReplyRendering.state, "state");
                QuickReply quickReply = (QuickReply) this.formId;
                Iterable replies = quickReply.replies;
                // One option per reply, in the same order as replies, each keeping the reply's id
                // and text.
                ArrayList arrayList = new ArrayList(Q5.k.J(replies));
                for (MessageAction.Reply reply : (Iterable<MessageAction.Reply>) replies) {
                    arrayList.add(new QuickReplyOption(reply.id, reply.text));
                }
                QuickReplyViewHolder styleSource = (QuickReplyViewHolder) this.owner;
                // The incoming state is discarded apart from the check above. The color comes from
                // the style source.
                builder.state = new QuickReplyState(styleSource.quickReplyColor, arrayList);
                // Replaces the click handler taken from the incoming rendering, so clicks go to
                // the store callback along with this quick reply.
                builder.onOptionClicked = new ConversationLambda(4, (a6.l_2) this.store, quickReply);
                return new QuickReplyRendering(builder);
            case 3:
                Throwable th = (Throwable) obj;
                d1.h_2 listener = (d1.h_2) this.store;
                ViewTreeObserver observer = (ViewTreeObserver) this.owner;
                // Removing a listener through an observer that is no longer alive throws. In that
                // case the view's current observer is fetched and used instead.
                if (observer.isAlive()) {
                    observer.removeOnPreDrawListener(listener);
                } else {
                    ((d1.e_2) this.formId).a.getViewTreeObserver().removeOnPreDrawListener(listener);
                }
                return P5.n_2.a;
            case 4:
                Throwable th2 = (Throwable) obj;
                M3.A_2 symbol = n6.g_2.l;
                Object element = this.formId;
                if (element != symbol) {
                    n6.e_2 channel = (n6.e_2) this.owner;
                    S5.k context = ((t6.e_2) this.store).f;
                    B0.c_2 exception = q6.a_2.a(channel.g, element, null);
                    if (exception != null) {
                        l6.z_2.m(context, exception);
                    }
                }
                return P5.n_2.a;
            case 5:
                Throwable th3 = (Throwable) obj;
                B0.c_2 exception2 = q6.a_2.a((a6.l_2) this.formId, this.owner, null);
                if (exception2 != null) {
                    l6.z_2.m((S5.k) this.store, exception2);
                }
                return P5.n_2.a;
            default:
                QuickReplyOptionRendering quickReplyOptionRendering = (QuickReplyOptionRendering) obj;
                b6.h_2.f(quickReplyOptionRendering, "quickReplyOptionRendering");
                QuickReplyOptionRenderingBuilder builder2 = new QuickReplyOptionRenderingBuilder();
                builder2.onOptionClicked = quickReplyOptionRendering.onOptionClicked;
                b6.h_2.f(builder2.state = quickReplyOptionRendering.state, "state");
                QuickReplyView quickReplyView = (QuickReplyView) this.store;
                // The color is read from the view's current rendering when this runs, not from the
                // incoming option.
                int color = quickReplyView.rendering.state.color;
                String id = (String) this.formId;
                b6.h_2.f(id, "id");
                String text = (String) this.owner;
                b6.h_2.f(text, "text");
                builder2.state = new QuickReplyOptionState(id, color, text);
                // The incoming click handler is replaced, so option clicks are routed back through
                // this view.
                builder2.onOptionClicked = new QuickReplyViewLambda(1, quickReplyView);
                return new QuickReplyOptionRendering(builder2);
        }
    }
}
