package app.conversationslist;

import android.content.Context;

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;

/**
 * Single mapping function whose behaviour depends on mode: 0 restyles a header state, 1 rebuilds a
 * header rendering, 2 a bottom-sheet rendering, and any other value a retry-error rendering.
 */
public final class ConversationsListRenderingMapper extends b6.i_2 implements a6.l_2 {
   public final int mode;
   public final Context context;
   public final ConversationsListScreenView view;

   /**
    * The two-argument form always uses mode 2, the bottom-sheet mapping.
    */
   public ConversationsListRenderingMapper(ConversationsListScreenView view, Context context) {
      super(1);
      this.mode = 2;
      this.view = view;
      this.context = context;
   }

   public ConversationsListRenderingMapper(Context context, ConversationsListScreenView view, int mode) {
      super(1);
      this.mode = mode;
      this.context = context;
      this.view = view;
   }

   @Override
   public final Object o(Object value) {
      switch (this.mode) {
         case 0: {
            i8.c_2 headerState = (i8.c_2) value;
            b6.h_2.f(headerState, "state");
            String buttonDescription = this.context.getString(2131755254);
            ConversationsListScreenView view = this.view;
            view.rendering.state.colorTheme.getClass();
            int firstColor = chat.items.ThemeColors.borderColor;
            ConversationsListScreenState screenState = view.rendering.state;
            // The header shows its loading flag only while createConversationState is 3.
            boolean loading = screenState.createConversationState == 3;
            screenState.colorTheme.getClass();
            int secondColor = chat.items.ThemeColors.borderColorOverride;
            view.rendering.state.colorTheme.getClass();
            int thirdColor = chat.items.ThemeColors.borderColorOverride;
            b6.h_2.e(buttonDescription, "getString(MessagingR.str\u2026_new_conversation_button)");
            return i8.c_2.a(headerState, buttonDescription, loading, firstColor, secondColor, thirdColor, false, 32);
         }
         case 1: {
            i8.b_2 headerRendering = (i8.b_2) value;
            b6.h_2.f(headerRendering, "it");
            g4.g_2 builder = headerRendering.a();
            ConversationsListScreenView view = this.view;
            // Mode 1 hands the header state to a fresh mode 0 mapper, so both paths use the same
            // styling code.
            builder.h = (i8.c_2) new ConversationsListRenderingMapper(this.context, view, 0).o((i8.c_2) builder.h);
            // Callback mode 0 forwards header clicks to the screen's onNewConversationClick.
            builder.g = new ConversationsListCallback(view, 0);
            return new i8.b_2(builder);
         }
         case 2: {
            p8.b_2 bottomSheetRendering = (p8.b_2) value;
            b6.h_2.f(bottomSheetRendering, "bottomSheetRendering");
            d4.h_2 builder = new d4.h_2(18);
            builder.h = bottomSheetRendering.b;
            p8.c_2 sheetState = bottomSheetRendering.c;
            builder.i = sheetState;
            ConversationsListScreenView view = this.view;
            // Callback mode 1 closes the sheet and then notifies the screen.
            builder.g = new ConversationsListCallback(view, 1);
            b6.h_2.f(sheetState, "state");
            Context context = this.context;
            String errorAlert = context.getString(2131755255);
            String secondaryText = context.getString(2131755256);
            int firstColor = I.i_2.c(context, 2131034903);
            int secondColor = I.i_2.c(context, 2131034921);
            int thirdColor = I.i_2.c(context, 2131034921);
            // The error sheet is visible only while createConversationState is 2.
            boolean visible = view.rendering.state.createConversationState == 2;
            b6.h_2.e(errorAlert, "getString(MessagingR.str\u2026conversation_error_alert)");
            b6.h_2.e(secondaryText, "getString(\n             \u2026                        )");
            builder.i = p8.c_2.a(sheetState, errorAlert, secondaryText, visible, firstColor, secondColor, thirdColor);
            return new p8.b_2(builder);
         }
         default: {
            retryerror.RetryErrorRendering retryErrorRendering = (retryerror.RetryErrorRendering) value;
            b6.h_2.f(retryErrorRendering, "retryErrorRendering");
            Context context = this.context;
            String retryLabel = context.getString(2131755281);
            b6.h_2.e(retryLabel, "context.getString(Messag\u2026p_to_retry_message_label)");
            headerbuilder.ConversationHeaderBuilder builder = new headerbuilder.ConversationHeaderBuilder(7);
            builder.callback = retryErrorRendering.a;
            // The incoming state is only null-checked here; the next lines replace it with one
            // built from fresh strings and theme colors.
            b6.h_2.f(builder.state = retryErrorRendering.state, "state");
            ConversationsListScreenView view = this.view;
            view.rendering.state.colorTheme.getClass();
            int labelColor = chat.items.ThemeColors.unreadBadgeTextColor;
            String errorText = context.getString(2131755279);
            view.rendering.state.colorTheme.getClass();
            int buttonColor = chat.items.ThemeColors.unreadBadgeTextColor;
            b6.h_2.e(errorText, "getString(\n             \u2026                        )");
            // The button and the label take the same theme color.
            builder.state = new retryerror.RetryErrorState(buttonColor, labelColor, retryLabel, errorText);
            builder.callback = new ConversationsListCallback(view, 2);
            return new retryerror.RetryErrorRendering(builder);
         }
      }
   }
}
