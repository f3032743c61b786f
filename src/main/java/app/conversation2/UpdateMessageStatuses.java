/*
 * Suspend block that records the request state of one postback action and rebuilds the message log
 * to match. q reads the view state from the store's conversationState and updates its
 * actionStatuses map by the state's ordinal. It then rebuilds each carousel, text and image
 * message, so every postback action's loading flag follows that map. Finally it writes a copy of
 * mutableViewState's latest value carrying the rebuilt log, the map, the cleared flag and a label,
 * retrying until the write is accepted. b and k clone the block onto a new completion and run q at
 * once.
 */
package app.conversation2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import chat.items.ChatEntry;
import chat.items.MessageContainer;
import logging.ConversationLogTag;
import postback.PostbackLoadingMapper;
import zendesk.conversationkit.android.model.Message;
import zendesk.conversationkit.android.model.MessageAction;
import zendesk.conversationkit.android.model.MessageContent;
import zendesk.conversationkit.android.model.MessageItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import java.util.Objects;

public final class UpdateMessageStatuses extends U5.h_2 implements a6.p_2 {
    /**
     * Label for the written view state; when null, the label in the store's conversationState is
     * used.
     */
    public final String $label;
    /**
     * Key stored in the status map for ordinals 0 and 1; when null, those states leave the map
     * unchanged.
     */
    public final String $messageId;
    public final RequestState $state;
    public final ConversationStore $store;

    public UpdateMessageStatuses(ConversationStore store, String str, RequestState requestState, String str2, S5.f_2 completion) {
        super(2, completion);
        this.$store = store;
        this.$messageId = str;
        this.$state = requestState;
        this.$label = str2;
    }

    @Override
    public final S5.f_2 b(S5.f_2 completion, Object value) {
        RequestState $state = this.$state;
        String $label = this.$label;
        return new UpdateMessageStatuses(this.$store, this.$messageId, $state, $label, completion);
    }

    @Override
    public final Object k(Object value, Object completion) {
        l6.y_2 scope = (l6.y_2) value;
        UpdateMessageStatuses lambda = (UpdateMessageStatuses) b((S5.f_2) completion, scope);
        kotlin.Unit unit = Unit.INSTANCE;
        lambda.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object result) {
        ResultKt.throwOnFailure(result);
        ConversationStore store = this.$store;
        // The statuses map is taken from this state and changed in place below, so the same map
        // object is both edited and written back.
        ConversationViewState currentState = (ConversationViewState) store.conversationState.viewState.d();
        Map currentStatuses = currentState.actionStatuses;
        Intrinsics.checkNotNullParameter(currentStatuses, "currentStatuses");
        RequestState requestState = this.$state;
        int ordinal = requestState.ordinal();
        boolean statusesCleared;
        // Ordinals 0 and 1 record the state under the message id, ordinal 2 empties the whole map
        // and sets statusesCleared, and any other ordinal leaves the map untouched.
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                currentStatuses.clear();
                statusesCleared = true;
            } else {
                statusesCleared = false;
            }
        } else {
            if (this.$messageId != null) {
                currentStatuses.put(this.$messageId, requestState);
            }
            statusesCleared = false;
        }
        // Only MessageContainer entries whose content can carry actions are rebuilt; all other
        // entries stay the same objects, in the same order.
        Iterable messageLogEntryList = currentState.messageLog;
        Intrinsics.checkNotNullParameter(messageLogEntryList, "messageLogEntryList");
        ArrayList updatedEntries = new ArrayList();
        for (ChatEntry chatEntry : (Iterable<ChatEntry>) messageLogEntryList) {
            if (chatEntry instanceof MessageContainer) {
                MessageContainer messageContainer = (MessageContainer) chatEntry;
                A7.w_2 content = messageContainer.message.g;
                Message message = messageContainer.message;
                if (content instanceof MessageContent.Carousel) {
                    MessageContent.Carousel messageContent$Carousel = (MessageContent.Carousel) content;
                    ArrayList items = new ArrayList();
                    for (MessageItem messageItem : (List<MessageItem>) messageContent$Carousel.b) {
                        ArrayList itemActions = new ArrayList();
                        for (A7.r_2 messageAction : (List<A7.r_2>) messageItem.c) {
                            if (messageAction instanceof MessageAction.Postback) {
                                MessageAction.Postback messageAction$Postback = (MessageAction.Postback) messageAction;
                                // An action counts as loading only when its id maps to LOADING;
                                // e.g. with {p1: LOADING}, a postback with id p1 is marked
                                // loading, while one with id p2, or with an id mapped to another
                                // state, is not.
                                boolean loading = currentStatuses.get(messageAction$Postback.a) != null
                                        && currentStatuses.get(messageAction$Postback.a) == RequestState.LOADING;
                                itemActions.add(MessageAction.Postback.b(messageAction$Postback, loading));
                            } else {
                                // Actions that are not postbacks are kept unchanged.
                                itemActions.add(messageAction);
                            }
                        }
                        String title = messageItem.a;
                        A7.x_2 size = messageItem.d;
                        Intrinsics.checkNotNullParameter(size, "size");
                        String mediaUrl = messageItem.f;
                        String mediaType = messageItem.g;
                        String description = messageItem.b;
                        Map metadata = messageItem.e;
                        // The item is rebuilt with only its action list replaced; every other
                        // field is copied over as it was.
                        items.add(new MessageItem(title, description, itemActions, size, metadata, mediaUrl, mediaType));
                    }
                    updatedEntries.add(MessageContainer.withMessage(messageContainer,
                            Message.a(message, null, null, null, null, new MessageContent.Carousel(items), null, 1983)));
                } else if (content instanceof MessageContent.Text) {
                    MessageContent.Text messageContent$Text = (MessageContent.Text) content;
                    List list = messageContent$Text.c;
                    // Text messages with a null or empty action list are kept as they are;
                    // otherwise PostbackLoadingMapper fills a new action list from the old one and
                    // the statuses.
                    if (list != null && !list.isEmpty()) {
                        ArrayList mappedActions = new ArrayList();
                        PostbackLoadingMapper.mapActions(list, currentStatuses, mappedActions);
                        String text = messageContent$Text.b;
                        Intrinsics.checkNotNullParameter(text, "text");
                        updatedEntries.add(MessageContainer.withMessage(messageContainer,
                                Message.a(message, null, null, null, null, new MessageContent.Text(text, mappedActions), null, 1983)));
                    } else {
                        updatedEntries.add(chatEntry);
                    }
                } else if (content instanceof MessageContent.Image) {
                    MessageContent.Image messageContent$Image = (MessageContent.Image) content;
                    List list2 = messageContent$Image.g;
                    // Image content follows the text rule: it is rebuilt only when it has at least
                    // one action.
                    if (list2 != null && !list2.isEmpty()) {
                        ArrayList mappedActions = new ArrayList();
                        PostbackLoadingMapper.mapActions(list2, currentStatuses, mappedActions);
                        updatedEntries.add(MessageContainer.withMessage(messageContainer,
                                Message.a(message, null, null, null, null,
                                        MessageContent.Image.a(messageContent$Image, null, mappedActions, 31), null, 1983)));
                    } else {
                        updatedEntries.add(chatEntry);
                    }
                } else {
                    updatedEntries.add(chatEntry);
                }
            } else {
                updatedEntries.add(chatEntry);
            }
        }
        Objects.toString(requestState);
        int level = ConversationLogTag.level;
        o6.J_2 stateFlow;
        Object value;
        ConversationViewState latestState;
        String label;
        // Retries until the state flow accepts the update.
        do {
            // The log entries, statuses and cleared flag are computed once, before the loop; each
            // pass rereads only mutableViewState's value, so the copy's other fields come from the
            // newest value.
            stateFlow = store.mutableViewState;
            value = stateFlow.d();
            latestState = (ConversationViewState) value;
            label = this.$label;
            // A null $label is replaced on each pass with the label of the conversationState view
            // state, not with that of the mutableViewState value being copied.
            if (label == null) {
                label = ((ConversationViewState) store.conversationState.viewState.d()).label;
            }
        } while (!stateFlow.c(value,
                ConversationViewState.copy(latestState, null, null, null, updatedEntries, null, false, 0, null, false, false, null,
                        null, null, false, 0, false, false, false, 0, currentStatuses, statusesCleared, label, 4194287)));
        return Unit.INSTANCE;
    }
}
