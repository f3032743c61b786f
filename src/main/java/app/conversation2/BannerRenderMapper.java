/*
 * Maps an incoming UI rendering to a new one filled from the current state of a
 * ConversationScreenView, its localized strings and the static ThemeColors. type picks the branch:
 * 0 builds a bottom sheet, 1 builds a banner around bold error text, and any other value builds a
 * retry-error rendering. Each branch first copies the input's callbacks and state into a builder.
 * It then replaces them with callbacks held by view.rendering and a state rebuilt from the view,
 * and constructs the result from that builder. The two-argument constructor always selects the
 * retry-error branch; the three-argument one lets the caller choose.
 */
package app.conversation2;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import bottomsheet.BottomSheetRendering;
import bottomsheet.BottomSheetState;
import velrira.VelriRaPayload;
import velrira.VelriRaState;
import chat.items.ThemeColors;
import component.ComponentBuilder;
import headerbuilder.ConversationHeaderBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retryerror.RetryErrorRendering;
import retryerror.RetryErrorState;
import strings.StringFormat;
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView;

public final class BannerRenderMapper extends Lambda implements Function1 {
    /**
     * Branch selector for invoke: 0 and 1 pick their own branches, and every other value falls
     * through to the retry-error default.
     */
    public final int type;
    public final Context context;
    public final ConversationScreenView view;

    /**
     * Fixes type at 2, which matches neither 0 nor 1, so invoke always builds the retry-error
     * rendering.
     */
    public BannerRenderMapper(Context context, ConversationScreenView conversationScreenView) {
        super(1);
        this.type = 2;
        this.context = context;
        this.view = conversationScreenView;
    }

    @Override
    public final Object invoke(Object obj) {
        ConversationScreenView conversationScreenView = this.view;
        Context context = this.context;
        switch (this.type) {
            case 0:
                {
                    BottomSheetRendering bottomSheetRendering = (BottomSheetRendering) obj;
                    Intrinsics.checkNotNullParameter(bottomSheetRendering, "bottomSheetRendering");
                    ComponentBuilder sheetBuilder = new ComponentBuilder(18);
                    // The input's listeners and state are copied first so the builder starts as a
                    // copy of the incoming rendering. Both listeners are then overwritten by the
                    // view's own, so only the input state feeds the copy below.
                    sheetBuilder.firstListener = bottomSheetRendering.onActionClicked;
                    sheetBuilder.secondListener = bottomSheetRendering.onDismissed;
                    sheetBuilder.state = bottomSheetRendering.state;
                    Lambda onActionClicked = conversationScreenView.rendering.n;
                    Intrinsics.checkNotNullParameter(onActionClicked, "onBottomSheetActionClicked");
                    sheetBuilder.firstListener = onActionClicked;
                    Lambda onDismissed = conversationScreenView.rendering.o;
                    Intrinsics.checkNotNullParameter(onDismissed, "onBottomSheetDismissed");
                    sheetBuilder.secondListener = onDismissed;
                    BottomSheetState bottomSheetState = (BottomSheetState) sheetBuilder.state;
                    Intrinsics.checkNotNullParameter(bottomSheetState, "state");
                    // Two localized resource strings become text fields of the rebuilt sheet
                    // state. They are read again from the context on every call, so they follow
                    // the current locale.
                    String string = context.getString(2131755263);
                    String string2 = context.getString(2131755315);
                    int accentColor = ThemeColors.accentColor;
                    int accentColorOverride = ThemeColors.accentColorOverride;
                    int borderColor = ThemeColors.borderColor;
                    // Visibility is taken from the view's state, not from the input rendering, so
                    // each call brings the sheet back in line with the screen.
                    boolean bottomSheetVisible = conversationScreenView.rendering.v.bottomSheetVisible;
                    Intrinsics.checkNotNullExpressionValue(string, "getString(MessagingR.str\u2026nt_permissions_rationale)");
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(MessagingR.string.zuia_settings)");
                    // The new state is derived from the input's state plus the two strings, the
                    // visibility flag and three theme colors.
                    sheetBuilder.state = BottomSheetState.copy(bottomSheetState, string, string2, bottomSheetVisible, accentColor, accentColorOverride, borderColor);
                    return new BottomSheetRendering(sheetBuilder);
                }
            case 1:
                {
                    VelriRaPayload velriRaPayload = (VelriRaPayload) obj;
                    Intrinsics.checkNotNullParameter(velriRaPayload, "velriRaRendering");
                    // The error text is wrapped in <b> tags before it is formatted into the
                    // resource string, so it shows bold once parsed as HTML. For example, error
                    // text X ends up as ...<b>X</b>... inside the formatted message.
                    String string3 = context.getString(2131755311, StringFormat.concat("<b>", conversationScreenView.rendering.v.bannerErrorText, "</b>"));
                    Intrinsics.checkNotNullExpressionValue(string3, "context.getString(\n     \u2026kErrorText,\n            )");
                    // On API 24 and above the HTML goes through Q.c_2.a with flag 63. Older
                    // releases fall back to the single-argument Html.fromHtml.
                    Spanned spanned = Build.VERSION.SDK_INT >= 24 ? Q.c_2.a(string3, 63) : Html.fromHtml(string3);
                    Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(\n            po\u2026DE_COMPACT,\n            )");
                    // toTuple returns a builder seeded from the incoming payload; its state is
                    // replaced below, and its secondary action is replaced after that.
                    ComponentBuilder bannerBuilder = velriRaPayload.toTuple();
                    VelriRaState velriRaState = (VelriRaState) bannerBuilder.state;
                    Intrinsics.checkNotNullParameter(velriRaState, "state");
                    boolean velriRaVisible = conversationScreenView.rendering.v.velriRaVisible;
                    int linkColor = ThemeColors.linkColor;
                    int replyColor = ThemeColors.replyColor;
                    // velriRaVisible is passed twice, and replyColor fills two color slots
                    // while linkColor fills one. The 3 and 2 arguments are constants.
                    bannerBuilder.state = VelriRaState.copy$default(velriRaState, 3, null, velriRaVisible, replyColor, linkColor, replyColor, spanned, velriRaVisible, 2);
                    // The secondary action becomes a ScrollAction of type 1, which invokes
                    // view.rendering.u when triggered.
                    bannerBuilder.secondary = new ScrollAction(conversationScreenView, 1);
                    return new VelriRaPayload(bannerBuilder);
                }
            default:
                {
                    // In the retry-error branch, the input's retry callback and state seed the
                    // builder, and both are replaced before the result is built.
                    RetryErrorRendering retryErrorRendering = (RetryErrorRendering) obj;
                    Intrinsics.checkNotNullParameter(retryErrorRendering, "retryErrorRendering");
                    String string4 = context.getString(2131755302);
                    Intrinsics.checkNotNullExpressionValue(string4, "context.getString(UiAndr\u2026_messages_failed_to_load)");
                    ConversationHeaderBuilder retryBuilder = new ConversationHeaderBuilder(7);
                    retryBuilder.callback = retryErrorRendering.onRetryClicked;
                    retryBuilder.state = retryErrorRendering.state;
                    Intrinsics.checkNotNullParameter(retryBuilder.state, "state");
                    // The theme is touched only through getClass(), which throws
                    // NullPointerException if it is null. The color itself comes from a static
                    // ThemeColors field.
                    conversationScreenView.rendering.v.theme.getClass();
                    int messageColor = ThemeColors.unreadBadgeTextColor;
                    String string5 = context.getString(2131755279);
                    conversationScreenView.rendering.v.theme.getClass();
                    int buttonColor = ThemeColors.unreadBadgeTextColor;
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(\n             \u2026                        )");
                    // Both color slots receive the same static value, unreadBadgeTextColor, which
                    // was read twice above.
                    retryBuilder.state = new RetryErrorState(buttonColor, messageColor, string4, string5);
                    // Retry is wired to ScrollAction type 2. Its default branch invokes
                    // view.rendering.s, so the input's onRetryClicked is discarded.
                    retryBuilder.callback = new ScrollAction(conversationScreenView, 2);
                    return new RetryErrorRendering(retryBuilder);
                }
        }
    }

    /**
     * Unlike the two-argument constructor, this one takes the branch from the caller, so it can
     * produce bottom sheets and banners as well.
     */
    public BannerRenderMapper(ConversationScreenView conversationScreenView, Context context, int type) {
        super(1);
        this.type = type;
        this.view = conversationScreenView;
        this.context = context;
    }
}
