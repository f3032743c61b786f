package app.conversationslist;

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;

/**
 * Zero-argument callback that forwards to one screen handler: mode 0 is new conversation, 1 is
 * bottom-sheet dismissal, and any other value is retry.
 */
public final class ConversationsListCallback extends b6.i_2 implements a6.a_2 {
   public final int mode;
   public final ConversationsListScreenView view;

   public ConversationsListCallback(ConversationsListScreenView view, int mode) {
      super(0);
      this.mode = mode;
      this.view = view;
   }

   @Override
   public final Object g() {
      switch (this.mode) {
         case 0:
            ((a6.a_2) this.view.rendering.onNewConversationClick).g();
            return P5.n_2.a;
         case 1:
            ConversationsListScreenView view = this.view;
            // The sheet is dismissed before onBottomSheetDismissed runs, so the handler runs after
            // the sheet has closed.
            ConversationsListScreenView.errorSheet(view).dismiss();
            ((a6.a_2) view.rendering.onBottomSheetDismissed).g();
            return P5.n_2.a;
         default:
            ((a6.a_2) this.view.rendering.onRetryClick).g();
            return P5.n_2.a;
      }
   }
}
