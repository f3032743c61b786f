package app.conversation2;

import chat.items.MessageContainer;
import zendesk.conversationkit.android.model.MessageAction;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import app.conversation.render.TaskDispatcher;
import app.conversationslist.ConversationsListKeys;
import app.conversationslist.ConversationsListViewModel;
import app.auth.AuthRequest;
import app.events.ActionFactory;
import app.events.ActivityEventWithConversation;
import app.events.ConnectionStatusProvider;
import app.events.ConversationAddedResult;
import app.events.ConversationChangedEvent;
import app.events.ConversationFactory;
import app.events.ConversationMapper;
import app.events.ConversationRemovedResult;
import app.events.ConversationUpdateEvent;
import app.events.CreateConversationResult;
import app.events.EventCollector;
import app.events.GetConversationResult;
import app.events.LoadMoreMessagesResult;
import app.events.LogoutUserResult;
import app.events.PersistedUserReceived;
import app.events.ProactiveMessageReferral;
import app.events.PushTokenHolderFactory;
import app.events.PushTokenPrepared;
import app.events.PushTokenUpdateResult;
import app.events.RefreshConversationResult;
import app.events.RefreshUserResult;
import app.events.SendPostbackResult;
import app.events.UserAccessRevoked;
import app.form.FieldState;
import app.image.MessagesEventFactory;
import app.logging.ConversationLogTag;
import chat.items.ConversationItem;
import chat.ui.render.UriSelectionHandler;
import lorlavex.state.ConversationResult;
import lorlavex.state.Failure;
import lorlavex.state.Success;
import ui.avatar.AvatarState;
import ui.avatar.AvatarViewRendering;
import ui.builders.avatar.AvatarViewRenderingBuilder;
import ui.builders.banner.ConnectionBannerBuilder;
import ui.connectionbanner.ConnectionBannerRendering;
import ui.connectionbanner.ConnectionBannerSavedState;
import ui.connectionbanner.ConnectionBannerState;
import ui.connectionbanner.ConnectionState;
import ui.style.AvatarStyle;
import zendesk.conversationkit.android.model.Field;
import zendesk.messaging.android.internal.conversationscreen.cache.MessagingUIPersistence;
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity;
import zendesk.ui.android.conversation.composer.MessageComposerView;

/**
 * Two R8-merged lambda groups under one name. Made with a conversation id and a store, it is one of
 * four store callbacks, chosen by $r8$classId (its kind is 30 + that id): id 0 saves composer text,
 * 1 resends a failed message, 2 loads more messages, and any other id sends a reply; every one does
 * nothing when the captured conversation id is null. Made with a kind and a target, it is one of
 * many unrelated callbacks, chosen by switchId (0 to 29); the runtime type of target differs per
 * case and must match the kind, or the cast fails. Cases that break fall through to return the unit
 * value at the end.
 */
public class ConversationActionLambda extends J7.K_2 {
    public final int $r8$classId;
    public final String $this_conversationActionLambda;
    public final ConversationStore $store;

    public final int switchId;
    public final Object target;

    public ConversationActionLambda(String str, ConversationStore store, int i) {
        super(1);
        this.$r8$classId = i;
        // The store callbacks' kinds come after the merged lambda's (0 to 29): 30 and up.
        this.switchId = 30 + i;
        this.target = store;
        this.$this_conversationActionLambda = str;
        this.$store = store;
    }

    public ConversationActionLambda(int i, Object obj) {
        super(1);
        this.switchId = i;
        this.target = obj;
        this.$r8$classId = -1;
        this.$this_conversationActionLambda = null;
        this.$store = null;
    }

    @Override
    public final Object o(Object obj) {
        if (this.switchId >= 30) {
            return storeAction(obj);
        }
        switch (this.switchId) {
            case 0:
                // True resets the conversation. False dispatches the toggled-off event. There is
                // no third outcome.
                if (((Boolean) obj).booleanValue()) {
                    ((ConversationScreenViewModel) this.target).dispatchAction(HideComposerEvent.INSTANCE);
                    break;
                } else {
                    ((ConversationScreenViewModel) this.target).dispatchAction(ShowComposerEvent.INSTANCE);
                    break;
                }
            case 1:
                MessagingUIPersistence messagingUIPersistence = (MessagingUIPersistence) obj;
                b6.h_2.f(messagingUIPersistence, "messagingUIPersistence");
                String messageId = ((SendFormResponse) this.target).formMessageContainer.messageId;
                // The entry is removed from the persistence object's own map before copying. The
                // instance passed in is therefore changed too, and the copy carries that same map.
                Map map = messagingUIPersistence.formStates;
                map.remove(messageId);
                return MessagingUIPersistence.copy$default(messagingUIPersistence, null, map, 3);
            case 2:
                FieldState state = (FieldState) obj;
                b6.h_2.f(state, "state");
                String str = state.text;
                // Null text becomes "", so the copied email field never holds null.
                if (str != null) {
                    obj = str;
                } else {
                    obj = "";
                }
                return Field.Email.copy$default((Field.Email) this.target, null, (String) obj, 15);
            case 3:
                String it = (String) obj;
                b6.h_2.f(it, "it");
                ((UriSelectionHandler) this.target).o(it);
                break;
            case 4:
                String conversationId = (String) obj;
                b6.h_2.f(conversationId, "conversationId");
                int activityId = ConversationsListActivity.ACTIVITY_ID;
                Context activity = (ConversationsListActivity) this.target;
                activity.getClass();
                int logTag = ConversationLogTag.ID;
                ConversationActivityIntent.Companion.getClass();
                // Credentials must already be set before a conversation can be opened from the
                // list. If they are null, this branch ends by throwing and no activity starts.
                AuthRequest authRequest = ConversationsListKeys.zendeskCredentials;
                if (authRequest != null) {
                    ConversationActivityIntent conversationActivityIntent = new ConversationActivityIntent(activity, authRequest, conversationId);
                    // setFlags replaces every flag already on the intent; it does not add to them.
                    int flags = ConversationsListKeys.flags;
                    Intent intent = conversationActivityIntent.intent;
                    intent.setFlags(flags);
                    activity.startActivity(intent);
                    break;
                }
                b6.h_2.l("zendeskCredentials");
                throw null;
            case 5:
                ConversationItem entry = (ConversationItem) obj;
                b6.h_2.f(entry, "entry");
                ((a6.l_2) ((ConversationsListViewModel) this.target).onConversationSelected).o(entry.conversationId);
                break;
            case 6:
                IOException ioException = (IOException) obj;
                ((U0.f_2) this.target).p = true;
                break;
            case 7:
                Throwable th = (Throwable) obj;
                c0.N holder = (c0.N) this.target;
                // Only a non-null throwable is forwarded to h. The check and close below run
                // whether or not one was given.
                if (th != null) {
                    holder.h.u(new c0.O_2(th));
                }
                if (holder.j.g != P5.l_2.a) {
                    ((e0.i_2) holder.j.getValue()).close();
                    break;
                }
                break;
            case 8:
                ConnectionBannerRendering connectionBannerRendering = (ConnectionBannerRendering) obj;
                b6.h_2.f(connectionBannerRendering, "connectionBannerRendering");
                ConnectionBannerBuilder connectionBannerBuilder = new ConnectionBannerBuilder(2);
                connectionBannerBuilder.onAction = connectionBannerRendering.onAction;
                ConnectionBannerState bannerState = connectionBannerRendering.state;
                connectionBannerBuilder.state = bannerState;
                ConnectionBannerSavedState savedState = (ConnectionBannerSavedState) this.target;
                connectionBannerBuilder.restoredValue = savedState.restoredValue;
                b6.h_2.f(bannerState, "it");
                // The saved connection state overrides the one in the incoming rendering. The
                // three numeric values still come from the incoming state. The callback and the
                // restored value are carried over unchanged.
                ConnectionState connectionState = savedState.connectionState;
                b6.h_2.f(connectionState, "connectionState");
                int secondValue = bannerState.secondValue;
                int thirdValue = bannerState.thirdValue;
                int firstValue = bannerState.firstValue;
                connectionBannerBuilder.state = new ConnectionBannerState(connectionState, firstValue, secondValue, thirdValue);
                return new ConnectionBannerRendering(connectionBannerBuilder);
            case 9:
                Throwable th2 = (Throwable) obj;
                kotlin.Unit unit = P5.n_2.a;
                ((l6.h_2) this.target).j(unit);
                return unit;
            case 10:
                EventCollector mapEvents = (EventCollector) obj;
                b6.h_2.f(mapEvents, "$this$mapEvents");
                ActivityEventWithConversation activityEventWithConversation = (ActivityEventWithConversation) this.target;
                // Cases 10 to 27 each fill the collector for one kind of SDK event. Where both
                // calls appear, the dispatcher's event is added before addMapped contributes
                // anything derived from the conversation, so listeners see them in that order.
                mapEvents.events.add(new TaskDispatcher(18, activityEventWithConversation).g());
                mapEvents.addMapped(activityEventWithConversation.conversation, ConversationMapper.forActivityEvent);
                break;
            case 11:
                EventCollector mapEvents2 = (EventCollector) obj;
                b6.h_2.f(mapEvents2, "$this$mapEvents");
                ConnectionStatusProvider connectionStatusProvider = (ConnectionStatusProvider) this.target;
                mapEvents2.events.add(new TaskDispatcher(19, connectionStatusProvider).g());
                break;
            case 12:
                EventCollector mapEvents3 = (EventCollector) obj;
                b6.h_2.f(mapEvents3, "$this$mapEvents");
                ConversationAddedResult conversationAddedResult = (ConversationAddedResult) this.target;
                ConversationResult conversationResult = conversationAddedResult.result;
                // A result that is neither Success nor Failure adds no event.
                if (conversationResult instanceof Success) {
                    mapEvents3.events.add(new ConversationFactory(conversationAddedResult, 0).g());
                } else if (conversationResult instanceof Failure) {
                    mapEvents3.events.add(new ConversationFactory(conversationAddedResult, 1).g());
                }
                break;
            case 13:
                EventCollector mapEvents4 = (EventCollector) obj;
                b6.h_2.f(mapEvents4, "$this$mapEvents");
                ConversationRemovedResult conversationRemovedResult = (ConversationRemovedResult) this.target;
                ConversationResult conversationResult2 = conversationRemovedResult.result;
                if (conversationResult2 instanceof Success) {
                    mapEvents4.events.add(new PushTokenHolderFactory(conversationRemovedResult, 0).g());
                } else if (conversationResult2 instanceof Failure) {
                    mapEvents4.events.add(new PushTokenHolderFactory(conversationRemovedResult, 1).g());
                }
                break;
            case 14:
                EventCollector mapEvents5 = (EventCollector) obj;
                b6.h_2.f(mapEvents5, "$this$mapEvents");
                CreateConversationResult createConversationResult = (CreateConversationResult) this.target;
                // Only a successful creation produces an event. A failed one adds nothing here.
                if (createConversationResult.result instanceof Success) {
                    mapEvents5.events.add(new TaskDispatcher(20, createConversationResult).g());
                }
                break;
            case 15:
                EventCollector mapEvents6 = (EventCollector) obj;
                b6.h_2.f(mapEvents6, "$this$mapEvents");
                GetConversationResult getConversationResult = (GetConversationResult) this.target;
                if (getConversationResult.result instanceof Success) {
                    mapEvents6.events.add(new TaskDispatcher(21, getConversationResult).g());
                }
                break;
            case 16:
                EventCollector mapEvents7 = (EventCollector) obj;
                b6.h_2.f(mapEvents7, "$this$mapEvents");
                LoadMoreMessagesResult loadMoreMessagesResult = (LoadMoreMessagesResult) this.target;
                ConversationResult loadResult = loadMoreMessagesResult.result;
                List messages;
                // A failed load still emits the messages event, built with a fallback list instead
                // of received messages. Any result type other than Success or Failure throws.
                if (loadResult instanceof Success) {
                    messages = (List) ((Success) loadResult).value;
                } else {
                    if (!(loadResult instanceof Failure)) {
                        throw new B0.c_2();
                    }
                    messages = Q5.r_2.f;
                }
                mapEvents7.events.add(new MessagesEventFactory(12, messages, loadMoreMessagesResult).g());
                mapEvents7.addMapped(loadMoreMessagesResult.conversation, ConversationMapper.forLoadMoreMessages);
                break;
            case 17:
                EventCollector mapEvents8 = (EventCollector) obj;
                b6.h_2.f(mapEvents8, "$this$mapEvents");
                ConversationResult logoutResult = ((LogoutUserResult) this.target).result;
                kotlin.Unit unit3 = P5.n_2.a;
                // A Failure is passed on unchanged. A Success is rebuilt to carry only the unit
                // value, so no logout payload reaches listeners. Any other result type throws.
                if (!(logoutResult instanceof Failure)) {
                    if (!(logoutResult instanceof Success)) {
                        throw new B0.c_2();
                    }
                    logoutResult = new Success(unit3);
                }
                mapEvents8.events.add(new ActionFactory(logoutResult, 0).g());
                return unit3;
            case 18:
                EventCollector mapEvents9 = (EventCollector) obj;
                b6.h_2.f(mapEvents9, "$this$mapEvents");
                mapEvents9.addMapped(((ConversationChangedEvent) this.target).conversation, ConversationMapper.forConversationChanged);
                break;
            case 19:
                EventCollector mapEvents10 = (EventCollector) obj;
                b6.h_2.f(mapEvents10, "$this$mapEvents");
                ConversationUpdateEvent conversationUpdateEvent = (ConversationUpdateEvent) this.target;
                mapEvents10.events.add(new TaskDispatcher(22, conversationUpdateEvent).g());
                mapEvents10.addMapped(conversationUpdateEvent.conversation, ConversationMapper.forConversationUpdate);
                break;
            case 20:
                EventCollector mapEvents11 = (EventCollector) obj;
                b6.h_2.f(mapEvents11, "$this$mapEvents");
                PersistedUserReceived persistedUserReceived = (PersistedUserReceived) this.target;
                mapEvents11.events.add(new TaskDispatcher(23, persistedUserReceived).g());
                break;
            case 21:
                EventCollector mapEvents12 = (EventCollector) obj;
                b6.h_2.f(mapEvents12, "$this$mapEvents");
                ConversationResult conversationResult3 = ((SendPostbackResult) this.target).result;
                // Success and Failure map to different ActionFactory ids, 1 and 2. Any other
                // result adds nothing.
                if (conversationResult3 instanceof Success) {
                    mapEvents12.events.add(new ActionFactory(conversationResult3, 1).g());
                } else if (conversationResult3 instanceof Failure) {
                    mapEvents12.events.add(new ActionFactory(conversationResult3, 2).g());
                }
                break;
            case 22:
                EventCollector mapEvents13 = (EventCollector) obj;
                b6.h_2.f(mapEvents13, "$this$mapEvents");
                ProactiveMessageReferral proactiveMessageReferral = (ProactiveMessageReferral) this.target;
                if (proactiveMessageReferral.result instanceof Success) {
                    mapEvents13.events.add(new TaskDispatcher(24, proactiveMessageReferral).g());
                }
                break;
            case 23:
                EventCollector mapEvents14 = (EventCollector) obj;
                b6.h_2.f(mapEvents14, "$this$mapEvents");
                PushTokenPrepared pushTokenPrepared = (PushTokenPrepared) this.target;
                mapEvents14.events.add(new TaskDispatcher(25, pushTokenPrepared).g());
                break;
            case 24:
                EventCollector mapEvents15 = (EventCollector) obj;
                b6.h_2.f(mapEvents15, "$this$mapEvents");
                PushTokenUpdateResult pushTokenUpdateResult = (PushTokenUpdateResult) this.target;
                mapEvents15.events.add(new TaskDispatcher(26, pushTokenUpdateResult).g());
                break;
            case 25:
                EventCollector mapEvents16 = (EventCollector) obj;
                b6.h_2.f(mapEvents16, "$this$mapEvents");
                RefreshConversationResult refreshConversationResult = (RefreshConversationResult) this.target;
                if (refreshConversationResult.result instanceof Success) {
                    mapEvents16.events.add(new TaskDispatcher(27, refreshConversationResult).g());
                }
                break;
            case 26:
                EventCollector mapEvents17 = (EventCollector) obj;
                b6.h_2.f(mapEvents17, "$this$mapEvents");
                RefreshUserResult refreshUserResult = (RefreshUserResult) this.target;
                if (refreshUserResult.result instanceof Success) {
                    mapEvents17.events.add(new TaskDispatcher(28, refreshUserResult).g());
                }
                break;
            case 27:
                EventCollector mapEvents18 = (EventCollector) obj;
                b6.h_2.f(mapEvents18, "$this$mapEvents");
                UserAccessRevoked userAccessRevoked = (UserAccessRevoked) this.target;
                // Unlike the neighbouring cases, this one emits only on Failure. A successful
                // result adds nothing.
                if (userAccessRevoked.result instanceof Failure) {
                    mapEvents18.events.add(new TaskDispatcher(29, userAccessRevoked).g());
                }
                break;
            case 28:
                AvatarViewRendering avatarViewRendering = (AvatarViewRendering) obj;
                b6.h_2.f(avatarViewRendering, "avatarViewRendering");
                AvatarViewRenderingBuilder avatarBuilder = new AvatarViewRenderingBuilder(13);
                // The incoming state is copied into the builder only so that it can be checked. It
                // is then replaced by the style's state, so the rendering's own avatar state never
                // survives.
                AvatarState avatarState = (AvatarState) (avatarBuilder.state = avatarViewRendering.state);
                AvatarStyle style = (AvatarStyle) this.target;
                b6.h_2.f(avatarState, "it");
                avatarBuilder.state = style.state;
                return new AvatarViewRendering(avatarBuilder);
            default:
                Editable editable = (Editable) obj;
                MessageComposerView messageComposerView = (MessageComposerView) this.target;
                // Both branches forward the text the same way. Only the second also enables the
                // send button, and nothing in this callback ever disables it.
                if (editable == null || j6.g_2.x0(editable)) {
                    ((a6.l_2) messageComposerView.rendering.onTextChanged).o(j6.g_2.L0(String.valueOf(editable)).toString());
                    break;
                } else {
                    int viewId = MessageComposerView.VIEW_ID;
                    messageComposerView.setSendButtonEnabled(true);
                    ((a6.l_2) messageComposerView.rendering.onTextChanged).o(j6.g_2.L0(String.valueOf(editable)).toString());
                    break;
                }
        }
        kotlin.Unit unit2 = P5.n_2.a;
        return unit2;
    }

    /** The store callbacks (kinds 30 to 33: $r8$classId 0 to 3). */
    private Object storeAction(Object obj) {
        int i = this.$r8$classId;
        ConversationStore store = this.$store;
        String str = this.$this_conversationActionLambda;
        switch (i) {
            case 0:
                String composerText = (String) obj;
                b6.h_2.f(composerText, "composerText");
                if (str != null) {
                    store.dispatch(new PersistComposerText(str, composerText));
                }
                return P5.n_2.a;
            case 1:
                MessageContainer failedMessage = (MessageContainer) obj;
                b6.h_2.f(failedMessage, "failedMessage");
                if (str != null) {
                    store.dispatch(new ResendFailedMessage(failedMessage, str));
                }
                return P5.n_2.a;
            case 2:
                // Accepts any Number and converts it to double, e.g. an Integer 20 becomes 20.0.
                double dDoubleValue = ((Number) obj).doubleValue();
                if (str != null) {
                    store.dispatch(new LoadMoreMessages(str, dDoubleValue));
                }
                return P5.n_2.a;
            default:
                MessageAction.Reply replyAction = (MessageAction.Reply) obj;
                b6.h_2.f(replyAction, "replyAction");
                if (str != null) {
                    // The reply's c, e and b become textMessage, payload and metadata, and the
                    // captured id becomes the conversationId.
                    store.dispatch(new SendTextMessage(replyAction.c, replyAction.e, str, replyAction.b));
                }
                return P5.n_2.a;
        }
    }
}
