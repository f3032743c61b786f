package app.conversation2;

import android.view.ViewGroup;

import app.binding.PluginBinding;
import app.logging.ConversationLogTag;
import app.messagelog.MessageLogActions;
import app.messagelog.NoOpHandler;
import app.proactive.ThemeDefaults;
import b6.Intrinsics;
import chat.ui.adapter.AdapterDelegate2;
import chat.ui.adapter.ConversationFallbackViewHolder;
import chat.ui.render.ConversationFooterDelegate;
import chat.ui.render.ConversationFormDelegate;
import chat.ui.render.ConversationItemDelegate;

import java.util.HashMap;
import java.util.List;

// List adapter for conversation entries; view types and bindings come from registered delegates.
public final class ConversationListAdapter extends y0.C_2 {
    public final ConversationFormDelegate formState;
    public final PluginBinding delegateManager;
    public final ConversationItemDelegate headerDelegate;
    public final ConversationItemDelegate footerDelegate;
    public static final MessageItemDiffCallback diffCallback = new MessageItemDiffCallback();

    /**
     * Sets the form delegate's default callbacks, then registers five delegates in a fixed order.
     * That order decides their view types and which delegate c() picks first.
     */
    public ConversationListAdapter() {
        super(diffCallback);
        ConversationFormDelegate defaultConfig = new ConversationFormDelegate();
        defaultConfig.showBannerAction = MessageLogActions.showBannerAction;
        defaultConfig.uriHandler = ThemeDefaults.DEFAULT;
        defaultConfig.hideUnreadAction = MessageLogActions.hideUnreadAction;
        defaultConfig.primaryHandler = NoOpHandler.LIST_HANDLER;
        defaultConfig.contentAction = MessageLogActions.contentAction;
        defaultConfig.secondaryHandler = NoOpHandler.FORM_HANDLER;
        defaultConfig.formStates = new HashMap<>();
        defaultConfig.tertiaryHandler = NoOpHandler.STRING_HANDLER;
        ConversationFooterDelegate firstFooter = new ConversationFooterDelegate(0);
        ConversationItemDelegate header = new ConversationItemDelegate(0);
        ConversationItemDelegate footer = new ConversationItemDelegate(1);
        footer.replyActionListener = MessageLogActions.dismissBannerAction;
        // c() returns the first delegate that accepts an entry, so delegates earlier in this array
        // take precedence.
        AdapterDelegate2[] delegates = new AdapterDelegate2[]{
                defaultConfig,
                firstFooter,
                new ConversationFooterDelegate(1),
                header,
                footer
        };

        PluginBinding manager = new PluginBinding(8);
        manager.value = new w.k();

        // Each delegate is registered under the first free view type
        for (int i = 0; i < 5; ++i) {
            AdapterDelegate2 delegate = delegates[i];
            w.k sparseArray = (w.k) manager.value;

            int index;
            for (index = sparseArray.h; sparseArray.d(index, null) != null; ++index) {
            }
            sparseArray.e(index, delegate);
        }

        this.delegateManager = manager;
        this.formState = defaultConfig;
        this.headerDelegate = header;
        this.footerDelegate = footer;
    }

    /**
     * Returns the view type of the first delegate whose isForViewType accepts the entry, and 0
     * when none does. The position must lie within currentList or get throws.
     */
    @Override
    public final int c(int position) {
        List entries = c.f;
        Intrinsics.checkNotNullExpressionValue(entries, "currentList");
        w.k sparseArray = (w.k) delegateManager.value;
        int size = sparseArray.h;
        int viewType = 0;
        for (int index = 0; index < size; index++) {
            AdapterDelegate2 delegate =
                    (AdapterDelegate2) sparseArray.g[index];
            // Empty slots are skipped.
            if (delegate != null
                    && delegate.isForViewType(entries.get(position), entries)) {
                viewType = sparseArray.f[index];
                return viewType;
            }
        }
        String.valueOf(entries.get(position));
        int logTag = ConversationLogTag.DEFAULT_VALUE;
        return viewType;
    }

    @Override
    public final void d(y0.e0_2 viewHolder, int position) {
        // Both bind overloads read currentList at call time. This one passes null payloads.
        List entries = c.f;
        Intrinsics.checkNotNullExpressionValue(entries, "currentList");
        delegateManager.onBindViewHolder(entries, position, viewHolder, null);
    }

    @Override
    public final void e(y0.e0_2 viewHolder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        List entries = c.f;
        Intrinsics.checkNotNullExpressionValue(entries, "currentList");
        delegateManager.onBindViewHolder(entries, position, viewHolder, payloads);
    }

    /**
     * A view type with no registered delegate gets a fallback holder instead of failing.
     */
    @Override
    public final y0.e0_2 f(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        PluginBinding manager = delegateManager;
        AdapterDelegate2 delegate =
                (AdapterDelegate2) ((w.k) manager.value).d(viewType, null);
        return delegate != null
                ? delegate.onCreateViewHolder(parent)
                : new ConversationFallbackViewHolder(parent);
    }

    /**
     * Hands the message log's rendering to the delegates: the message rows get the links' handler,
     * the failed message's tap, the postback, the form's sending, fields and focus, the carousel's
     * actions and the forms' saved states; the quick-reply row the reply; the load-more row the retry.
     */
    public final void render(app.messagelog.CellStyle rendering) {
        ConversationFormDelegate rows = this.formState;
        rows.uriHandler = rendering.uriHandler;
        rows.contentAction = (a6.l_2) rendering.onFailedMessageClicked;
        rows.tertiaryHandler = (a6.p_2) rendering.onSendPostbackMessage;
        rows.primaryHandler = (a6.p_2) rendering.onFormCompleted;
        rows.secondaryHandler = (a6.p_2) rendering.onFormDisplayedFieldsChanged;
        rows.showBannerAction = (a6.l_2) rendering.onFormFocusChanged;
        rows.hideUnreadAction = (a6.l_2) rendering.onCarouselAction;
        rows.formStates = rendering.state.formStates;
        this.footerDelegate.replyActionListener = rendering.onReplyActionSelected;
        this.headerDelegate.replyActionListener = rendering.onRetryLoadMore;
    }
}
