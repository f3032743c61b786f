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
                conversationUiConfig.onBackButtonClicked = currentRendering.onBackButtonClicked;
                conversationUiConfig.onSendButtonClicked = currentRendering.onSendButtonClicked;
                conversationUiConfig.onAttachButtonClicked = currentRendering.onAttachButtonClicked;
                conversationUiConfig.onReplyActionSelected = currentRendering.onReplyActionSelected;
                conversationUiConfig.onFailedMessageClicked = currentRendering.onFailedMessageClicked;
                conversationUiConfig.onRetryConnectionClicked = currentRendering.onRetryConnectionClicked;
                conversationUiConfig.uriHandler = currentRendering.uriHandler;
                conversationUiConfig.onCarouselAction = currentRendering.onCarouselAction;
                conversationUiConfig.onFormCompleted = currentRendering.onFormCompleted;
                conversationUiConfig.onFormFocusChanged = currentRendering.onFormFocusChanged;
                conversationUiConfig.onFormDisplayedFieldsChanged = currentRendering.onFormDisplayedFieldsChanged;
                conversationUiConfig.onTyping = currentRendering.onTyping;
                conversationUiConfig.onTextChanges = currentRendering.onTextChanges;
                conversationUiConfig.onDeniedPermissionActionClicked = currentRendering.onDeniedPermissionActionClicked;
                conversationUiConfig.onBottomSheetDismissed = currentRendering.onBottomSheetDismissed;
                conversationUiConfig.onLoadMoreMessages = currentRendering.onLoadMoreMessages;
                conversationUiConfig.progressState = currentRendering.progressState;
                conversationUiConfig.onSeeLatestClicked = currentRendering.onSeeLatestClicked;
                conversationUiConfig.onPostbackErrorDismissed = currentRendering.onPostbackErrorDismissed;
                conversationUiConfig.viewState = currentRendering.viewState;
                ConversationScreenCoordinator initialConfig = (ConversationScreenCoordinator) this.owner;
                ConversationHandlerFactory sendButtonFactory = initialConfig.onSendButtonClickedFactory;
                ConversationScreenViewModel stateProvider = (ConversationScreenViewModel) this.store;
                conversationUiConfig.onSendButtonClicked = (a6.l_2) sendButtonFactory.k(stateProvider, str3);
                ConversationActivityAction onAttachButtonClicked = initialConfig.onAttachButtonClicked;
                b6.h_2.f(onAttachButtonClicked, "onAttachButtonClicked");
                conversationUiConfig.onAttachButtonClicked = onAttachButtonClicked;
                conversationUiConfig.onBackButtonClicked = new CoordinatorActionLambda(initialConfig, str3);
                b6.h_2.f(stateProvider, "store");
                conversationUiConfig.onFailedMessageClicked = new ConversationActionLambda(str3, stateProvider, 1);
                conversationUiConfig.onRetryConnectionClicked = new StateDispatchLambda(stateProvider, 0);
                conversationUiConfig.onReplyActionSelected = new ConversationActionLambda(str3, stateProvider, 3);
                UriHandler uriHandler = initialConfig.uriHandler;
                b6.h_2.f(uriHandler, "uriHandler");
                conversationUiConfig.uriHandler = uriHandler;
                conversationUiConfig.onCarouselAction = initialConfig.onCarouselAction;
                conversationUiConfig.onFormCompleted = new FormActionLambda(str3, stateProvider, 0);
                conversationUiConfig.onFormFocusChanged = new ConversationActionLambda(0, stateProvider);
                conversationUiConfig.onFormDisplayedFieldsChanged = (a6.p_2) initialConfig.onFormDisplayedFieldsChangedFactory.o(str3);
                conversationUiConfig.onTyping = (a6.a_2) initialConfig.onTypingFactory.o(str3);
                PermissionSettingsLauncher deniedPermissionHandler = initialConfig.onDeniedPermissionActionClicked;
                b6.h_2.f(deniedPermissionHandler, "onDeniedPermissionActionClicked");
                conversationUiConfig.onDeniedPermissionActionClicked = deniedPermissionHandler;
                conversationUiConfig.onBottomSheetDismissed = initialConfig.onBottomSheetDismissed;
                conversationUiConfig.onTextChanges = new ConversationActionLambda(str3, stateProvider, 0);
                // onLoadMoreMessages and progressState use the same ConversationActionLambda id, 2, but get
                // separate instances.
                conversationUiConfig.onLoadMoreMessages = new ConversationActionLambda(str3, stateProvider, 2);
                conversationUiConfig.progressState = new ConversationActionLambda(str3, stateProvider, 2);
                conversationUiConfig.onRetryLoadConversationClicked = initialConfig.onRetryLoadConversationClicked;
                conversationUiConfig.onSeeLatestClicked = initialConfig.onSeeLatestClicked;
                conversationUiConfig.onSendPostbackMessage = initialConfig.onSendPostbackMessage;
                conversationUiConfig.onPostbackErrorDismissed = new StateDispatchLambda(stateProvider, 1);
                // This runs last, so the updater receives a config whose handlers are already
                // replaced.
                conversationUiConfig.viewState = (ConversationViewState) new ConversationStateUpdater(initialConfig, stateProvider, str3, conversationViewState, 0).o(conversationUiConfig.viewState);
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
