/*
 * Turns incoming renderings and states for the conversation screen into new ones. Each branch
 * reads the live ConversationViewState at view.rendering.v at the moment it runs, so results
 * mirror the view's current state rather than the input's. The default branch composes the others.
 * It recomputes the message log state through a fresh type-4 instance, wires a fresh type-5
 * instance as its load-more callback, and wires ScrollAction type 0 as retry-load-more. o simply
 * forwards to invoke.
 */
package app.conversation2;

import android.net.Uri;

import java.util.List;
import java.util.Map;

import app.compat.TaggedDelegate;
import app.conversation.render.LazyProvider;
import bannerbuilder.ConnectionBannerBuilder;
import chat.items.MessageContainer;
import chat.items.QuickReply;
import chat.items.ThemeColors;
import composer.MessageComposerRendering;
import composer.MessageComposerState;
import connectionbanner.ConnectionBannerRendering;
import connectionbanner.ConnectionBannerState;
import connectionbanner.ConnectionStatus;
import enums.EnumOrdinals;
import header.ConversationHeaderRendering;
import header.ConversationHeaderState;
import headerbuilder.ConversationHeaderBuilder;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.proactive.UriHandler;
import loading.LoadingRendering;
import loading.LoadingState;
import app.messagelog.CellStyleBuilder;
import messagelog.MessageLogRendering;
import app.messagelog.MessageLogState;
import zendesk.conversationkit.android.model.Conversation;
import zendesk.conversationkit.android.model.Message;
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView;

/**
 * One Function1 whose branch is chosen by type: 0 builds the connection banner, 1 the header, 2
 * loading, 3 the composer, 4 message log state, 5 the load-more trigger, and any other value the
 * message log rendering. Each rendering branch copies the incoming rendering into a builder, then
 * overwrites callbacks and state from conversationScreenView.rendering.
 */
public final class ConversationRenderMapper extends b6.i_2 implements a6.l_2 {
    /**
     * Set once in the constructor. Values 0 to 5 each have a branch, and any other value takes the
     * message-log rendering branch.
     */
    public final int type;
    public final ConversationScreenView view;

    public ConversationRenderMapper(ConversationScreenView conversationScreenView, int type) {
        super(1);
        this.type = type;
        this.view = conversationScreenView;
    }

    /**
     * obj is cast to the class its branch expects, so passing another type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                {
                    ConnectionBannerRendering connectionBannerRendering = (ConnectionBannerRendering) obj;
                    Intrinsics.checkNotNullParameter(connectionBannerRendering, "connectionBannerRendering");
                    ConnectionBannerBuilder bannerBuilder = new ConnectionBannerBuilder(2);
                    // The input's callback and state are copied only to seed the builder. The
                    // callback is then swapped for the view's onRetryClicked and the state
                    // rebuilt, so none of the input's values reach the result.
                    bannerBuilder.onClick = connectionBannerRendering.onRetryClicked;
                    bannerBuilder.state = connectionBannerRendering.state;
                    ConversationScreenView conversationScreenView = this.view;
                    Lambda onRetryClicked = conversationScreenView.rendering.g;
                    Intrinsics.checkNotNullParameter(onRetryClicked, "onRetryClicked");
                    bannerBuilder.onClick = onRetryClicked;
                    Intrinsics.checkNotNullParameter((ConnectionBannerState) bannerBuilder.state, "state");
                    lorlavex.state.ConnectionStatus connectionState = conversationScreenView.rendering.v.connectionStatus;
                    // A null status maps to -1. Otherwise the enum ordinal is looked up in the
                    // switch map, which gives the case number used below.
                    int statusIndex = connectionState == null ? -1 : ConnectionTypeSwitchMap.$SwitchMap$connection$ConnectionState[connectionState.ordinal()];
                    // Case 1 gives DISCONNECTED, 2 gives RECONNECTING and 3 gives RECONNECTED.
                    // Every other value, including -1 for a null status, hides the banner.
                    ConnectionStatus bannerStatus = statusIndex != 1 ? statusIndex != 2 ? statusIndex != 3 ? ConnectionStatus.HIDDEN : ConnectionStatus.RECONNECTED : ConnectionStatus.RECONNECTING : ConnectionStatus.DISCONNECTED;
                    int unreadBadgeColor = ThemeColors.unreadBadgeColor;
                    int unreadBadgeTextColor = ThemeColors.unreadBadgeTextColor;
                    int dividerColor = ThemeColors.dividerColor;
                    bannerBuilder.state = new ConnectionBannerState(bannerStatus, unreadBadgeColor, unreadBadgeTextColor, dividerColor);
                    return new ConnectionBannerRendering(bannerBuilder);
                }
            case 1:
                {
                    ConversationHeaderRendering conversationHeaderRendering = (ConversationHeaderRendering) obj;
                    Intrinsics.checkNotNullParameter(conversationHeaderRendering, "conversationHeaderRendering");
                    ConversationHeaderBuilder headerBuilder = new ConversationHeaderBuilder(21);
                    headerBuilder.callback = conversationHeaderRendering.onBackButtonClicked;
                    headerBuilder.state = conversationHeaderRendering.state;
                    Intrinsics.checkNotNullParameter(headerBuilder.state, "state");
                    ConversationScreenView conversationScreenView = this.view;
                    ConversationViewState viewState = conversationScreenView.rendering.v;
                    String title = viewState.title;
                    // The logo URL is parsed as is, so it must be non-null for Uri.parse. Title
                    // and description share accentColor, and the background uses
                    // accentColorOverride.
                    Uri logoUri = Uri.parse(viewState.logoUrl);
                    Integer titleColor = ThemeColors.accentColor;
                    Integer descriptionColor = ThemeColors.accentColor;
                    Integer backgroundColor = ThemeColors.accentColorOverride;
                    Intrinsics.checkNotNullParameter(title, "title");
                    String description = viewState.description;
                    headerBuilder.state = new ConversationHeaderState(title, description, logoUri, titleColor, descriptionColor, backgroundColor);
                    // The back-button callback is replaced last, after the state, by
                    // view.rendering.b. The input's onBackButtonClicked is therefore dropped.
                    headerBuilder.callback = conversationScreenView.rendering.b;
                    return new ConversationHeaderRendering(headerBuilder);
                }
            case 2:
                {
                    LoadingRendering loadingRendering = (LoadingRendering) obj;
                    Intrinsics.checkNotNullParameter(loadingRendering, "loadingRendering");
                    ConversationScreenView conversationScreenView = this.view;
                    int loadingStatus = conversationScreenView.rendering.v.loadingStatus;
                    TaggedDelegate loadingBuilder = new TaggedDelegate(3);
                    loadingBuilder.value = loadingRendering.state;
                    Intrinsics.checkNotNullParameter(loadingBuilder.value, "state");
                    // The loading flag is true only when loadingStatus equals 3. Every other
                    // status renders as not loading.
                    boolean loading = loadingStatus == 3;
                    // The theme is read only through getClass(), which throws if it is null. The
                    // accent color comes from the static ThemeColors field.
                    conversationScreenView.rendering.v.theme.getClass();
                    int accentColor = ThemeColors.accentColor;
                    loadingBuilder.value = new LoadingState(accentColor, loading);
                    return new LoadingRendering(loadingBuilder);
                }
            case 3:
                {
                    MessageComposerRendering messageComposerRendering = (MessageComposerRendering) obj;
                    Intrinsics.checkNotNullParameter(messageComposerRendering, "messageComposerRendering");
                    LazyProvider composerBuilder = new LazyProvider(16);
                    // The three input callbacks and the input state seed the builder and are all
                    // overwritten below. onAttachButtonClicked is absent from the input and is set
                    // only from the view.
                    composerBuilder.onSendButtonClicked = messageComposerRendering.onSendButtonClicked;
                    composerBuilder.onTyping = messageComposerRendering.onTyping;
                    composerBuilder.onTextChanges = messageComposerRendering.onTextChanges;
                    composerBuilder.state = messageComposerRendering.state;
                    ConversationScreenView conversationScreenView = this.view;
                    Function1 onSendButtonClicked = conversationScreenView.rendering.c;
                    Intrinsics.checkNotNullParameter(onSendButtonClicked, "onSendButtonClicked");
                    composerBuilder.onSendButtonClicked = onSendButtonClicked;
                    Lambda onAttachButtonClicked = conversationScreenView.rendering.d;
                    Intrinsics.checkNotNullParameter(onAttachButtonClicked, "onAttachButtonClicked");
                    composerBuilder.onAttachButtonClicked = onAttachButtonClicked;
                    Function0 onTyping = conversationScreenView.rendering.l;
                    Intrinsics.checkNotNullParameter(onTyping, "onTyping");
                    composerBuilder.onTyping = onTyping;
                    Lambda onTextChanges = conversationScreenView.rendering.m;
                    Intrinsics.checkNotNullParameter(onTextChanges, "onTextChanges");
                    composerBuilder.onTextChanges = onTextChanges;
                    Intrinsics.checkNotNullParameter((MessageComposerState) composerBuilder.state, "state");
                    int typingColor = ThemeColors.typingColor;
                    int avatarBackgroundColor = ThemeColors.avatarBackgroundColor;
                    int unreadBadgeColor = ThemeColors.unreadBadgeColor;
                    int unreadBadgeTextColor = ThemeColors.unreadBadgeTextColor;
                    ConversationViewState conversationViewState = conversationScreenView.rendering.v;
                    // The composer is enabled exactly when the view state does not mark it
                    // blocked. Text, typing, mode, attachment and camera flags are all copied from
                    // the same view state.
                    boolean enabled = !conversationViewState.composerBlocked;
                    String composerText = conversationViewState.composerText;
                    Intrinsics.checkNotNullParameter(composerText, "composerText");
                    boolean typingEnabled = conversationViewState.typingEnabled;
                    int composerMode = conversationViewState.composerMode;
                    boolean attachmentsEnabled = conversationViewState.attachmentsEnabled;
                    boolean cameraEnabled = conversationViewState.cameraEnabled;
                    composerBuilder.state = new MessageComposerState(enabled, attachmentsEnabled, cameraEnabled, typingEnabled, composerMode, 4096, typingColor, avatarBackgroundColor, unreadBadgeColor, unreadBadgeTextColor, composerText);
                    return new MessageComposerRendering(composerBuilder);
                }
            case 4:
                {
                    // Takes the previous MessageLogState and returns a fresh one whose list is the
                    // view's current log. Comparing the two lists decides whether the log must
                    // scroll to the bottom.
                    MessageLogState messageLogState = (MessageLogState) obj;
                    Intrinsics.checkNotNullParameter(messageLogState, "state");
                    ConversationScreenView conversationScreenView = this.view;
                    // This list is the new one. The incoming state's messageLog is the previous
                    // list and is used only for the emptiness and size checks below.
                    List messageLog = conversationScreenView.rendering.v.messageLog;
                    boolean isEmpty = messageLog.isEmpty();
                    boolean scrollToBottom = false;
                    boolean lastIsDirectionTwo;
                    if (!isEmpty) {
                        // Only a trailing MessageContainer can match. Any other last entry is
                        // treated as direction 0, so lastIsDirectionTwo stays false.
                        Object lastEntry = CollectionsKt.last(messageLog);
                        MessageContainer container;
                        if (lastEntry instanceof MessageContainer) {
                            container = (MessageContainer) lastEntry;
                        } else {
                            container = null;
                        }
                        lastIsDirectionTwo = (container != null ? container.direction : 0) == 2;
                    } else {
                        lastIsDirectionTwo = false;
                    }
                    // A trailing QuickReply is a second, independent reason to scroll when the
                    // entry count changes.
                    boolean lastIsQuickReply = !messageLog.isEmpty() && CollectionsKt.last(messageLog) instanceof QuickReply;
                    int loadMoreStatus = conversationScreenView.rendering.v.loadMoreStatus;
                    // 0 stands for no status
                    int statusIndex;
                    // A non-zero status is first mapped through EnumOrdinals.ordinal and then
                    // through the switch map. Indexes 1, 2 and 3 are the ones treated as loading
                    // more.
                    if (loadMoreStatus == 0) {
                        statusIndex = -1;
                    } else {
                        statusIndex = DisplayStatusSwitchMap.mapping[EnumOrdinals.ordinal(loadMoreStatus)];
                    }
                    boolean loadingMore = statusIndex == 1 || statusIndex == 2 || statusIndex == 3;
                    // Scroll when forced, when the log is empty, or when new entries arrived while not paging
                    List entries;
                    // Example: the previous log has 10 entries and the new one has 11, ending in a
                    // direction-2 MessageContainer. If the status index is not 1 to 3,
                    // scrollToBottom becomes true. If the status index is 2, it stays false unless
                    // forced or the previous log was empty. The size test is inequality, so a
                    // shrinking log also qualifies.
                    if (conversationScreenView.rendering.v.scrollToBottom || (entries = messageLogState.messageLog).isEmpty() || !loadingMore && entries.size() != messageLog.size() && (lastIsDirectionTwo || lastIsQuickReply)) {
                        scrollToBottom = true;
                    }
                    ConversationViewState conversationViewState = conversationScreenView.rendering.v;
                    // Displayed form fields, the new-message announcement and the see-latest flag
                    // come from the view state. The postback error text and its flag are carried
                    // over from the incoming state.
                    Map map = conversationViewState.mapOfDisplayedFields;
                    Intrinsics.checkNotNullParameter(map, "mapOfDisplayedFields");
                    String postbackErrorText = messageLogState.postbackErrorText;
                    Intrinsics.checkNotNullParameter(postbackErrorText, "postbackErrorText");
                    boolean showPostbackError = messageLogState.showPostbackError;
                    boolean announceNewMessage = conversationViewState.announceNewMessage;
                    boolean seeLatestVisible = conversationViewState.seeLatestVisible;
                    return new MessageLogState(messageLog, scrollToBottom, map, announceNewMessage, seeLatestVisible, showPostbackError, postbackErrorText);
                }
            case 5:
                {
                    // Acts as the load-more callback, so obj must be a non-null Boolean before it
                    // is unboxed. A false value or a null conversation does nothing.
                    boolean booleanValue = (Boolean) obj;
                    ConversationScreenView conversationScreenView = this.view;
                    Conversation conversation = conversationScreenView.rendering.v.conversation;
                    if (conversation != null && booleanValue) {
                        // Field f of the first message in conversation.l goes to view.rendering.q.
                        // CollectionsKt.first throws NoSuchElementException when that list is
                        // empty.
                        double firstMessageValue = ((Message) CollectionsKt.first(conversation.l)).f;
                        ((Function1) conversationScreenView.rendering.q).invoke(firstMessageValue);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Every input callback is copied into the builder, and all of them except
                    // onMessageAction are then overwritten from the view. onCarouselAction,
                    // onSendPostbackMessage and onFormCompleted are absent from the input and come
                    // only from the view.
                    MessageLogRendering messageLogRendering = (MessageLogRendering) obj;
                    Intrinsics.checkNotNullParameter(messageLogRendering, "messageLogRendering");
                    CellStyleBuilder cellStyleBuilder = new CellStyleBuilder();
                    cellStyleBuilder.onReplyActionSelected = messageLogRendering.onReplyActionSelected;
                    cellStyleBuilder.onFailedMessageClicked = messageLogRendering.onFailedMessageClicked;
                    cellStyleBuilder.uriHandler = messageLogRendering.uriHandler;
                    cellStyleBuilder.onFormFocusChanged = messageLogRendering.onFormFocusChanged;
                    cellStyleBuilder.onFormDisplayedFieldsChanged = messageLogRendering.onFormDisplayedFieldsChanged;
                    cellStyleBuilder.onLoadMore = messageLogRendering.onLoadMore;
                    cellStyleBuilder.onRetryLoadMore = messageLogRendering.onRetryLoadMore;
                    cellStyleBuilder.onSeeLatestClicked = messageLogRendering.onSeeLatestClicked;
                    cellStyleBuilder.onMessageAction = messageLogRendering.onMessageAction;
                    MessageLogState messageLogState = cellStyleBuilder.state = messageLogRendering.state;
                    ConversationScreenView conversationScreenView = this.view;
                    // The state is recomputed by a throwaway type-4 mapper over the same view. The
                    // scroll decision therefore compares the input's log with the view's current
                    // log.
                    cellStyleBuilder.state = (MessageLogState) new ConversationRenderMapper(conversationScreenView, 4).invoke(messageLogState);
                    Lambda onReplyActionSelected = conversationScreenView.rendering.e;
                    Intrinsics.checkNotNullParameter(onReplyActionSelected, "onReplyActionSelected");
                    cellStyleBuilder.onReplyActionSelected = onReplyActionSelected;
                    Lambda onFailedMessageClicked = conversationScreenView.rendering.f;
                    Intrinsics.checkNotNullParameter(onFailedMessageClicked, "onFailedMessageClicked");
                    cellStyleBuilder.onFailedMessageClicked = onFailedMessageClicked;
                    UriHandler uriHandler = conversationScreenView.rendering.h;
                    Intrinsics.checkNotNullParameter(uriHandler, "uriHandler");
                    cellStyleBuilder.uriHandler = uriHandler;
                    Lambda onCarouselAction = conversationScreenView.rendering.i;
                    Intrinsics.checkNotNullParameter(onCarouselAction, "onCarouselAction");
                    cellStyleBuilder.onCarouselAction = onCarouselAction;
                    Lambda onSendPostbackMessage = conversationScreenView.rendering.j;
                    Intrinsics.checkNotNullParameter(onSendPostbackMessage, "onSendPostbackMessage");
                    cellStyleBuilder.onSendPostbackMessage = onSendPostbackMessage;
                    Lambda onFormCompleted = conversationScreenView.rendering.k;
                    Intrinsics.checkNotNullParameter(onFormCompleted, "onFormCompleted");
                    cellStyleBuilder.onFormCompleted = onFormCompleted;
                    Lambda onFormFocusChanged = conversationScreenView.rendering.a;
                    Intrinsics.checkNotNullParameter(onFormFocusChanged, "onFormFocusChangedListener");
                    cellStyleBuilder.onFormFocusChanged = onFormFocusChanged;
                    a6.p_2 onFormDisplayedFieldsChanged = conversationScreenView.rendering.p;
                    Intrinsics.checkNotNullParameter(onFormDisplayedFieldsChanged, "onFormDisplayedFieldsChanged");
                    cellStyleBuilder.onFormDisplayedFieldsChanged = onFormDisplayedFieldsChanged;
                    // Load-more becomes a type-5 mapper, and retry-load-more becomes ScrollAction
                    // type 0. That retry only requests older messages once the conversation holds
                    // at least 100.
                    cellStyleBuilder.onLoadMore = new ConversationRenderMapper(conversationScreenView, 5);
                    cellStyleBuilder.onRetryLoadMore = new ScrollAction(conversationScreenView, 0);
                    Lambda onSeeLatestClicked = conversationScreenView.rendering.t;
                    Intrinsics.checkNotNullParameter(onSeeLatestClicked, "onSeeLatestClickedListener");
                    cellStyleBuilder.onSeeLatestClicked = onSeeLatestClicked;
                    return new MessageLogRendering(cellStyleBuilder);
                }
        }
    }

    /** invoke under its R8 name. */
    @Override
    public final Object o(Object obj) {
        return invoke(obj);
    }
}
