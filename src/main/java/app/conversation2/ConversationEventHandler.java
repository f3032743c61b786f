/*
 * Routes conversation events to one of four receivers chosen by kind: 0 updates a
 * ConversationViewModel's view state, 1 hands selected events to a ConversationsListViewModel, 2
 * reports proactive-message status changes, and any other kind forwards to n6.q_2. Case 0 carries
 * most of the logic: it merges updated conversations, detects the first reply to a proactive
 * message, tracks connection status, typing activity and postback results, and passes over a
 * listed set of events. Several view-state writes sit in loops that re-read the state and rebuild
 * the new value until c accepts it.
 */
package app.conversation2;

import chat.items.EmptyChatState;
import chat.items.UserMessage;
import lorlavex.model.ActivityData;
import lorlavex.model.ActivityEvent;
import lorlavex.model.ProactiveMessageOpened;
import lorlavex.model.ProactiveMessageRepliedTo;
import lorlavex.model.ProactiveMessageSent;
import lorlavex.state.ActivityEventReceived;
import lorlavex.state.ConnectionStatus;
import lorlavex.state.ConnectionStatusChanged;
import lorlavex.state.ConversationAddedFailure;
import lorlavex.state.ConversationAddedSuccess;
import lorlavex.state.ConversationEvent;
import lorlavex.state.ConversationRemovedFailure;
import lorlavex.state.ConversationRemovedSuccess;
import lorlavex.state.ConversationUpdated;
import lorlavex.state.EventListener;
import lorlavex.state.LoadMoreMessages;
import lorlavex.state.LogoutUserCompleted;
import lorlavex.state.MessageReceived;
import lorlavex.state.MessageUpdated;
import lorlavex.state.PersistedUserReceived;
import lorlavex.state.PostbackFailure;
import lorlavex.state.PostbackSuccess;
import lorlavex.state.ProactiveMessageStatusChanged;
import lorlavex.state.PushTokenPrepared;
import lorlavex.state.PushTokenUpdateResult;
import lorlavex.state.UserAccessRevoked;
import lorlavex.state.UserUpdated;
import conversationslist.ConversationsListEventTask;
import conversationslist.ConversationsListState;
import app.conversationslist.ConversationsListViewModel;
import java.time.LocalDateTime;
import logging.ConversationLogTag;
import message.event.EventType;
import app.proactive.KeyboardDismissRegistry;
import messaging.core.ProactiveEventTask;
import app.proactive.ProactiveMessagingManager;
import messaging.proactive.ProactiveMessageEventReporter;
import messaging.proactive.ReportProactiveEventTask;
import messaging.provider.ProactiveMessagingHolder;
import messaging.sdk.MessagingComponents;
import app.compat.TaggedDelegate;
import zendesk.auth.SdkComponentFactory;

import java.util.ArrayList;

import zendesk.conversationkit.android.model.Conversation;
import zendesk.conversationkit.android.model.Message;
import zendesk.conversationkit.android.model.Participant;
import zendesk.conversationkit.android.model.ProactiveMessage;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * One listener class serves several owners; kind picks the branch and target is cast to that
 * branch's owner type, so the pair must be built to match.
 */
public final class ConversationEventHandler implements EventListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    /**
     * kind and target are fixed at construction; a target of the wrong type fails with
     * ClassCastException on the first event.
     */
    public /* synthetic */ ConversationEventHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // lorlavex.state.EventListener
    public final void onEvent(ConversationEvent conversationEvent) {
        switch (kind) {
            case 0: {
                // Target must be a ConversationViewModel; its mutableViewState, taggedDelegate and
                // keyboardDismissRegistry are shared by every subcase below.
                ConversationViewModel viewModel = (ConversationViewModel) this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(conversationEvent, "lorlaVexEvent");
                boolean z = conversationEvent instanceof ConversationUpdated;
                o6.J_2 mutableViewState = viewModel.mutableViewState;
                TaggedDelegate taggedDelegate = viewModel.taggedDelegate;
                KeyboardDismissRegistry keyboardDismissRegistry = viewModel.keyboardDismissRegistry;
                if (z) {
                    Conversation conversation = ((ConversationUpdated) conversationEvent).conversation;
                    String str = conversation.a;
                    int i4 = ConversationLogTag.level;
                    Conversation conversation2 = ((ConversationViewState) mutableViewState.d()).conversation;
                    // Applied only when field a of the incoming conversation equals that of the
                    // displayed one; with no displayed conversation the comparison is against
                    // null.
                    if (Intrinsics.areEqual(str, conversation2 != null ? conversation2.a : null)) {
                        keyboardDismissRegistry.getClass();
                        // The conversation is stored through taggedDelegate only while
                        // KeyboardDismissRegistry.registered is empty; the view-state merge below
                        // runs either way.
                        if (KeyboardDismissRegistry.registered.isEmpty()) {
                            taggedDelegate.storeConversation(conversation);
                        }
                        // Runs only when proactiveMessageId is set and no reply has been recorded
                        // yet.
                        Number number = viewModel.proactiveMessageId;
                        if (number != null) {
                            int intValue = number.intValue();
                            if (!viewModel.hasRepliedToProactiveMessage) {
                                Conversation conversation3 = ((ConversationViewState) mutableViewState.d()).conversation;
                                Participant participant = conversation.j;
                                Iterable iterable = conversation.l;
                                // Counts messages in l for which c(participant) holds, first in
                                // the displayed conversation and then in the incoming one; with no
                                // displayed conversation the earlier count is 0.
                                int previousCount;
                                if (conversation3 != null) {
                                    Iterable iterable2 = conversation3.l;
                                    ArrayList arrayList = new ArrayList();
                                    for (Object obj : iterable2) {
                                        if (((Message) obj).c(participant)) {
                                            arrayList.add(obj);
                                        }
                                    }
                                    previousCount = arrayList.size();
                                } else {
                                    previousCount = 0;
                                }
                                ArrayList arrayList2 = new ArrayList();
                                for (Object obj2 : iterable) {
                                    if (((Message) obj2).c(participant)) {
                                        arrayList2.add(obj2);
                                    }
                                }
                                // A rise in that count is treated as a reply: 1 matching message
                                // before and 2 now reports it, while 2 and 2 does not.
                                if (arrayList2.size() > previousCount) {
                                    SdkComponentFactory componentFactory = MessagingComponents.factory;
                                    ProactiveMessagingManager manager = ProactiveMessagingHolder.getManager();
                                    // Without a manager nothing is reported, yet the flag below is
                                    // still set, so the report is not retried.
                                    if (manager != null) {
                                        Integer valueOf = Integer.valueOf(intValue);
                                        // The task gets the message id, the manager and the
                                        // argument 2, and is passed to l6.z_2.p with the manager's
                                        // coroutineScope.
                                        ProactiveEventTask task = new ProactiveEventTask(valueOf, manager, 2, null);
                                        l6.z_2.p(manager.coroutineScope, null, task, 3);
                                    }
                                    // Setting the flag in memory and in savedState under
                                    // HAS_REPLIED_TO_PROACTIVE_MESSAGE stops later updates from
                                    // reporting again.
                                    viewModel.hasRepliedToProactiveMessage = true;
                                    viewModel.savedState.c(Boolean.TRUE, "HAS_REPLIED_TO_PROACTIVE_MESSAGE");
                                }
                            }
                        }
                        // Reads the state, merges the incoming conversation into it with an empty
                        // string and 0, and repeats with a fresh read until c accepts the pair.
                        while (true) {
                            Object d = mutableViewState.d();
                            if (mutableViewState.c(d, viewModel.mergeConversation((ConversationViewState) d, conversation, "", 0))) {
                                break;
                            }
                        }
                    }
                } else {
                    boolean z2 = conversationEvent instanceof ConnectionStatusChanged;
                    o6.F_2 viewState = viewModel.viewState;
                    if (z2) {
                        ConnectionStatusChanged connectionStatusChanged = (ConnectionStatusChanged) conversationEvent;
                        ConnectionStatus connectionStatus = connectionStatusChanged.connectionStatus;
                        Objects.toString(connectionStatus);
                        int i5 = ConversationLogTag.level;
                        // Writes the new connectionStatus into a copy of the current view state,
                        // retrying with a fresh read until c accepts it.
                        while (true) {
                            Object d2 = mutableViewState.d();
                            if (mutableViewState.c(d2, ConversationViewState.copy((ConversationViewState) d2, null, null, null, null, null, false, 0, connectionStatusChanged.connectionStatus, false, false, null, null, null, false, 0, false, false, false, 0, null, false, null, 33554175))) {
                                break;
                            }
                        }
                        // loadState comes from viewState's f, read after the write above.
                        int loadState = ((ConversationViewState) viewState.f.d()).loadState;
                        // A realtime connection starts RealtimeConnectedTask only when loadState
                        // is neither 3 nor 4.
                        if (connectionStatus == ConnectionStatus.CONNECTED_REALTIME && loadState != 3 && loadState != 4) {
                            l6.l0_2 job = viewModel.connectedJob;
                            // A new job starts when there is none or O() returns true; keeping it
                            // in connectedJob stops repeated CONNECTED_REALTIME events from
                            // starting a second one while O() is false.
                            if (job == null || job.O()) {
                                viewModel.connectedJob = l6.z_2.p(androidx.lifecycle.f0_2.f(viewModel), null, new RealtimeConnectedTask(viewModel, null), 3);
                            }
                        }
                    } else if (conversationEvent instanceof MessageReceived) {
                        // For a message in a conversation registered in KeyboardDismissRegistry,
                        // sends CONVERSATION_READ activity data for it and sets a copy of the
                        // state with one flag turned on; messages for other conversations change
                        // nothing.
                        String conversationId = ((MessageReceived) conversationEvent).conversationId;
                        keyboardDismissRegistry.getClass();
                        if (KeyboardDismissRegistry.isRegistered(conversationId)) {
                            viewModel.dispatchAction(new SendActivityData(ActivityData.CONVERSATION_READ, conversationId));
                            // Built from viewState's f and written once, without the retry loop
                            // used elsewhere.
                            ConversationViewState updatedState = ConversationViewState.copy((ConversationViewState) viewState.f.d(), null, null, null, null, null, false, 0, null, false, false, null, null, null, false, 0, false, true, false, 0, null, false, null, 33292287);
                            mutableViewState.getClass();
                            mutableViewState.f(null, updatedState);
                        }
                    } else if (conversationEvent instanceof MessageUpdated) {
                        MessageUpdated messageUpdated = (MessageUpdated) conversationEvent;
                        keyboardDismissRegistry.getClass();
                        // Message updates for registered conversations replace the state with
                        // stateAfterMessageUpdate(); others are passed over.
                        if (KeyboardDismissRegistry.isRegistered(messageUpdated.conversationId)) {
                            ConversationViewState updatedState = viewModel.stateAfterMessageUpdate();
                            mutableViewState.getClass();
                            mutableViewState.f(null, updatedState);
                        }
                    } else if (conversationEvent instanceof ActivityEventReceived) {
                        ActivityEvent activityEvent = ((ActivityEventReceived) conversationEvent).activityEvent;
                        String userName;
                        G6.l_2 typingUser;
                        // The typing user is a UserMessage only for TYPING_START with a userName;
                        // any other activity, or a missing name, yields EmptyChatState.
                        if (activityEvent.activityData == ActivityData.TYPING_START && (userName = activityEvent.userName) != null) {
                            typingUser = new UserMessage(userName);
                        } else {
                            typingUser = EmptyChatState.INSTANCE;
                        }
                        // Nothing changes when the typing user equals the current one, when no
                        // conversation is shown, or when the event names a conversation other than
                        // field a of the shown one.
                        if (!Intrinsics.areEqual(((ConversationViewState) mutableViewState.d()).typingUser, typingUser)) {
                            Conversation conversation7 = ((ConversationViewState) mutableViewState.d()).conversation;
                            if (conversation7 != null) {
                                String eventConversationId = activityEvent.conversationId;
                                String conversationId = conversation7.a;
                                if (Intrinsics.areEqual(conversationId, eventConversationId)) {
                                    Object d5;
                                    ConversationViewState currentState;
                                    LocalDateTime time;
                                    // Each pass re-reads the state, fetches the conversation's
                                    // timestamp from taggedDelegate, rebuilds the message log with
                                    // the typing user and stores both log and typing user, until c
                                    // accepts.
                                    do {
                                        d5 = mutableViewState.d();
                                        currentState = (ConversationViewState) d5;
                                        time = taggedDelegate.conversationTimestamp(conversationId);
                                    } while (!mutableViewState.c(d5, ConversationViewState.copy(currentState, null, null, null, viewModel.messageLogFactory.createMessageLog(conversation7, time, typingUser, 3), null, false, 0, null, false, false, null, null, typingUser, false, 0, false, false, false, 0, null, false, null, 33546223)));
                                }
                            }
                        }
                    } else if (conversationEvent instanceof PostbackFailure) {
                        // A postback failure marks statuses FAILED without an actionId, while a
                        // success passes its actionId with SUCCESS; both hand
                        // UpdateMessageStatuses to l6.z_2.p for the view model.
                        RequestState failed = RequestState.FAILED;
                        l6.z_2.p(androidx.lifecycle.f0_2.f(viewModel), null, new UpdateMessageStatuses(viewModel, null, failed, null, null), 3);
                    } else if (conversationEvent instanceof PostbackSuccess) {
                        PostbackSuccess postbackSuccess = (PostbackSuccess) conversationEvent;
                        RequestState success = RequestState.SUCCESS;
                        l6.z_2.p(androidx.lifecycle.f0_2.f(viewModel), null, new UpdateMessageStatuses(viewModel, postbackSuccess.actionId, success, null, null), 3);
                    } else if ((conversationEvent instanceof UserUpdated) || (conversationEvent instanceof PushTokenPrepared) || (conversationEvent instanceof PushTokenUpdateResult) || (conversationEvent instanceof ConversationAddedSuccess) || (conversationEvent instanceof ConversationAddedFailure) || (conversationEvent instanceof ConversationRemovedSuccess) || (conversationEvent instanceof ConversationRemovedFailure) || (conversationEvent instanceof LoadMoreMessages) || (conversationEvent instanceof LogoutUserCompleted) || (conversationEvent instanceof PersistedUserReceived) || (conversationEvent instanceof ProactiveMessageStatusChanged) || (conversationEvent instanceof UserAccessRevoked)) {
                        int i10 = ConversationLogTag.level;
                    }
                }
                return;
            }
            case 1: {
                ConversationsListViewModel conversationsListViewModel = (ConversationsListViewModel) this.target;
                Intrinsics.checkNotNullParameter(conversationsListViewModel, "this$0");
                Intrinsics.checkNotNullParameter(conversationEvent, "event");
                // Only these six event types reach ConversationsListEventTask; all others are
                // dropped.
                if ((conversationEvent instanceof MessageReceived) || (conversationEvent instanceof MessageUpdated) || (conversationEvent instanceof ConnectionStatusChanged) || (conversationEvent instanceof ConversationAddedSuccess) || (conversationEvent instanceof ConversationRemovedSuccess) || (conversationEvent instanceof ActivityEventReceived)) {
                    // The list state is read here, when the event arrives, and handed to the task
                    // with it.
                    ConversationsListState listState = (ConversationsListState) conversationsListViewModel.state.d();
                    l6.z_2.p(androidx.lifecycle.f0_2.f(conversationsListViewModel), null, new ConversationsListEventTask(conversationEvent, conversationsListViewModel, listState, null), 3);
                } else {
                    int i11 = ConversationLogTag.level;
                }
                return;
            }
            // Reports only for ProactiveMessageStatusChanged; any other event, or a status that is
            // not sent, replied to or opened, is dropped.
            case 2: {
                ProactiveMessageEventReporter reporter = (ProactiveMessageEventReporter) this.target;
                Intrinsics.checkNotNullParameter(reporter, "this$0");
                Intrinsics.checkNotNullParameter(conversationEvent, "event");
                if (conversationEvent instanceof ProactiveMessageStatusChanged) {
                    lorlavex.model.ProactiveMessageStatus status = ((ProactiveMessageStatusChanged) conversationEvent).status;
                    P5.k triple;
                    if (status instanceof ProactiveMessageSent) {
                        ProactiveMessage proactiveMessage = ((ProactiveMessageSent) status).proactiveMessage;
                        // Each known status becomes a P5.k of its EventType and the message's d
                        // and e fields, read back below as f, g and h.
                        triple = new P5.k(EventType.SENT, proactiveMessage.d, proactiveMessage.e);
                    } else if (status instanceof ProactiveMessageRepliedTo) {
                        ProactiveMessage proactiveMessage = ((ProactiveMessageRepliedTo) status).proactiveMessage;
                        triple = new P5.k(EventType.REPLIED_TO, proactiveMessage.d, proactiveMessage.e);
                    } else if (status instanceof ProactiveMessageOpened) {
                        ProactiveMessage proactiveMessage = ((ProactiveMessageOpened) status).proactiveMessage;
                        triple = new P5.k(EventType.OPENED, proactiveMessage.d, proactiveMessage.e);
                    } else {
                        triple = null;
                    }
                    if (triple != null) {
                        // g is cast to String and h to Number, so the d and e fields must hold
                        // those types.
                        String str47 = (String) triple.g;
                        int intValue2 = ((Number) triple.h).intValue();
                        ReportProactiveEventTask task = new ReportProactiveEventTask(reporter, str47, (EventType) triple.f, intValue2, null);
                        // The report task goes through l6.z_2.p on the reporter's coroutineScope.
                        l6.z_2.p(reporter.coroutineScope, null, task, 3);
                    }
                }
                return;
            }
            // Any kind other than 0, 1 or 2 passes the event unchanged to the target's f.
            default:
                ((n6.q_2) this.target).f(conversationEvent);
                return;
        }
    }
}
