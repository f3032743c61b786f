/*
 * A one-argument function that rebuilds one part of the conversations list screen from the view's
 * current rendering, chosen by id. Id 0 builds the connection banner, 1 the header state, 2 the
 * header rendering, 3 the list, and any other id the loading indicator. Each branch takes the
 * incoming rendering or state, keeps what the caller set, then overwrites state and callbacks with
 * values read from view.rendering, so the output follows the latest screen state. Branch 2 reuses
 * branch 1 by constructing a second renderer with id 1.
 */
package app.conversationslist;

import android.net.Uri;

import bannerbuilder.ConnectionBannerBuilder;
import lorlavex.state.ConnectionStatus;
import connectionbanner.ConnectionBannerRendering;
import connectionbanner.ConnectionBannerState;
import app.compat.TaggedDelegate;
import kotlin.jvm.functions.Function1;
import header.ConversationHeaderRendering;
import header.ConversationHeaderState;
import headerbuilder.ConversationHeaderBuilder;
import kotlin.jvm.internal.Intrinsics;
import jvminternal.Lambda;
import listing.ListRenderingBuilder;
import listview.ListRendering;
import listview.ListState;
import loading.LoadingRendering;
import loading.LoadingState;
import chat.items.EnumChecks;
import chat.items.ThemeColors;
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;

import java.util.List;

public final class ConversationsListRenderer extends Lambda implements Function1 {
    /**
     * Branch selector for invoke; 0 to 3 each have their own branch, and any other value renders
     * the loading indicator.
     */
    public final int id;
    public final ConversationsListScreenView view;

    public ConversationsListRenderer(ConversationsListScreenView conversationsListScreenView, int i) {
        super(1);
        this.id = i;
        this.view = conversationsListScreenView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0: {
                ConnectionBannerRendering connectionBannerRendering = (ConnectionBannerRendering) obj;
                Intrinsics.checkNotNullParameter(connectionBannerRendering, "connectionBannerRendering");
                // The retry click and the incoming banner state are carried over first. The state
                // is replaced below, so the incoming state only has to be non-null.
                ConnectionBannerBuilder builder = new ConnectionBannerBuilder(2);
                builder.onClick = connectionBannerRendering.onRetryClicked;
                builder.state = connectionBannerRendering.state;
                ConnectionBannerState state = (ConnectionBannerState) builder.state;
                builder.enabled = false;
                Intrinsics.checkNotNullParameter(state, "state");
                ConnectionStatus connectionStatus = this.view.rendering.state.connectionStatus;
                int index;
                // A null status yields -1, which matches none of 1, 2 or 3 in the chain below, so
                // it ends as HIDDEN, just like an ordinal the table leaves at 0.
                if (connectionStatus == null) {
                    index = -1;
                } else {
                    index = ConnectionStatusSwitchMap.$SwitchMap$connection$ConnectionStatus[connectionStatus.ordinal()];
                }
                connectionbanner.ConnectionStatus bannerStatus = index != 1 ? index != 2 ? index != 3 ? connectionbanner.ConnectionStatus.HIDDEN : connectionbanner.ConnectionStatus.DISCONNECTED : connectionbanner.ConnectionStatus.RECONNECTING : connectionbanner.ConnectionStatus.RECONNECTED;
                // The banner colours come from static ThemeColors fields, not from the screen's
                // colorTheme instance.
                int bannerColor = ThemeColors.unreadBadgeColor;
                int bannerTextColor = ThemeColors.unreadBadgeTextColor;
                int bannerActionColor = ThemeColors.dividerColor;
                builder.state = new ConnectionBannerState(bannerStatus, bannerColor, bannerTextColor, bannerActionColor);
                return new ConnectionBannerRendering(builder);
            }
            case 1: {
                // The incoming header state is only null-checked; every field of the result is
                // rebuilt from the screen state.
                Intrinsics.checkNotNullParameter((ConversationHeaderState) obj, "state");
                ConversationsListScreenView screenView = this.view;
                ConversationsListScreenState screenState = screenView.rendering.state;
                String title = screenState.title;
                // Uri.parse does not validate its input, so any logoUrl string produces a Uri.
                Uri uri = Uri.parse(screenState.logoUrl);
                // All three colours are null when colorTheme is null. Otherwise the background and
                // status bar share accentColor and the text uses accentColorOverride, all read
                // from static ThemeColors fields.
                Integer backgroundColor = screenView.rendering.state.colorTheme != null ? Integer.valueOf(ThemeColors.accentColor) : null;
                Integer statusBarColor = screenView.rendering.state.colorTheme != null ? Integer.valueOf(ThemeColors.accentColor) : null;
                Integer textColor = screenView.rendering.state.colorTheme != null ? Integer.valueOf(ThemeColors.accentColorOverride) : null;
                Intrinsics.checkNotNullParameter(title, "title");
                return new ConversationHeaderState(title, screenState.description, uri, backgroundColor, statusBarColor, textColor);
            }
            case 2: {
                ConversationHeaderRendering headerRendering = (ConversationHeaderRendering) obj;
                Intrinsics.checkNotNullParameter(headerRendering, "conversationHeaderRendering");
                ConversationHeaderBuilder builder = new ConversationHeaderBuilder(21);
                builder.callback = headerRendering.onBackButtonClicked;
                builder.state = headerRendering.state;
                ConversationHeaderState state = (ConversationHeaderState) builder.state;
                ConversationsListScreenView screenView = this.view;
                // Rebuilds the header state through id 1 so title, logo and colours come from the
                // current screen state. The click handler is then replaced by the screen's
                // onBackButtonClicked.
                builder.state = (ConversationHeaderState) new ConversationsListRenderer(screenView, 1).invoke(state);
                builder.callback = screenView.rendering.onBackButtonClicked;
                return new ConversationHeaderRendering(builder);
            }
            case 3: {
                ListRendering listRendering = (ListRendering) obj;
                Intrinsics.checkNotNullParameter(listRendering, "listRendering");
                // Copies every callback and the state from the incoming list rendering. The retry,
                // item-click and last-item-scrolled handlers are then replaced by the screen's
                // own, so onItemAction is the only handler kept from the input.
                ListRenderingBuilder builder = new ListRenderingBuilder();
                builder.onListItemClick = listRendering.onListItemClick;
                builder.onRetryItemClick = listRendering.onRetryItemClick;
                builder.onItemAction = listRendering.onItemAction;
                builder.state = listRendering.state;
                ConversationsListScreenView screenView = this.view;
                Lambda onRetryItemClick = screenView.rendering.onLoadMoreRetryClick;
                Intrinsics.checkNotNullParameter(onRetryItemClick, "onRetryItemClickLambda");
                builder.onRetryItemClick = onRetryItemClick;
                Lambda onListItemClick = screenView.rendering.onListItemClick;
                Intrinsics.checkNotNullParameter(onListItemClick, "onListItemClickLambda");
                builder.onListItemClick = onListItemClick;
                Lambda onLastItemScrolled = screenView.rendering.onLastItemScrolled;
                Intrinsics.checkNotNullParameter(onLastItemScrolled, "onLastItemScrolled");
                builder.onLastItemScrolled = onLastItemScrolled;
                ListState state = (ListState) builder.state;
                Intrinsics.checkNotNullParameter(state, "state");
                List conversations = screenView.rendering.state.conversations;
                Intrinsics.checkNotNullParameter(conversations, "conversations");
                // Only loadMoreStatus is kept from the incoming list state; the conversations
                // always come from the screen state.
                int loadMoreStatus = state.loadMoreStatus;
                EnumChecks.checkEnumNotNull(loadMoreStatus, "loadMoreStatus");
                builder.state = new ListState(loadMoreStatus, conversations);
                return new ListRendering(builder);
            }
            default: {
                LoadingRendering loadingRendering = (LoadingRendering) obj;
                Intrinsics.checkNotNullParameter(loadingRendering, "loadingRendering");
                ConversationsListScreenView screenView = this.view;
                // The spinner shows only while the screen's list state is LOADING; every other
                // state, IDLE included, hides it.
                ConversationsListState listState = screenView.rendering.state.conversationsListState;
                TaggedDelegate delegate = new TaggedDelegate(3);
                delegate.value = loadingRendering.state;
                Intrinsics.checkNotNullParameter(delegate.value, "state");
                boolean isLoading = listState == ConversationsListState.LOADING;
                // getClass acts as a null check on colorTheme and throws NullPointerException if
                // it is missing. The colour itself comes from the static accentColor.
                screenView.rendering.state.colorTheme.getClass();
                int color = ThemeColors.accentColor;
                delegate.value = new LoadingState(color, isLoading);
                return new LoadingRendering(delegate);
            }
        }
    }
}
