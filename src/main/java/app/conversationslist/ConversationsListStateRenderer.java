package app.conversationslist;

import app.conversation2.ConversationActionLambda;

import o6.J_2;

/**
 * Mode 0 handles a load-more retry, and any other mode rebuilds the full callback set around the
 * captured state.
 */
public final class ConversationsListStateRenderer extends b6.i_2 implements a6.l_2 {
   public final int mode;
   public final ConversationsListViewModel viewModel;
   public final ConversationsListScreenState state;

   public ConversationsListStateRenderer(ConversationsListViewModel viewModel, ConversationsListScreenState state, int mode) {
      super(1);
      this.mode = mode;
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object o(Object value) {
      switch (this.mode) {
         case 0: {
            b6.h_2.f((chat.items.LoadMoreRetry) value, "it");
            ConversationsListViewModel viewModel = this.viewModel;
            J_2 stateFlow = new J_2(viewModel.stateFlow);
            // The copy comes from the state captured at construction, not the flow's current
            // value. It is published before loadMoreConversations runs.
            ConversationsListScreenState updated = ConversationsListScreenState.copy$default(this.state, null, null, null, 0, null, false, 0, 3, 8191);
            stateFlow.getClass();
            stateFlow.f(null, updated);
            ConversationsListViewModel.loadMoreConversations(viewModel);
            return P5.n_2.a;
         }
         default: {
            ConversationsListCallbacks currentRendering = (ConversationsListCallbacks) value;
            b6.h_2.f(currentRendering, "currentRendering");
            builders.CallbacksBuilder builder = new builders.CallbacksBuilder();
            builder.f = currentRendering.onBackButtonClicked;
            builder.g = currentRendering.onNewConversationClick;
            builder.h = currentRendering.onListItemClick;
            builder.i = currentRendering.onRetryClick;
            builder.j = currentRendering.onLoadMoreRetryClick;
            builder.k = currentRendering.onLastItemScrolled;
            builder.l = currentRendering.onBottomSheetDismissed;
            // The incoming state is only null-checked; the next line replaces it with a copy of
            // the captured state.
            b6.h_2.f(builder.m = currentRendering.state, "it");
            builder.m = ConversationsListScreenState.copy$default(this.state, null, null, null, 0, null, false, 0, 0, 16383);
            ConversationsListViewModel viewModel = this.viewModel;
            // Every handler taken from the incoming rendering is overwritten below, so only the
            // view model's handlers reach the screen.
            b6.i_2 onBackButtonClicked = viewModel.onBackButtonClicked;
            b6.h_2.f(onBackButtonClicked, "onBackButtonClicked");
            builder.f = onBackButtonClicked;
            builder.g = new ConversationsListActions(viewModel, 2);
            builder.h = new ConversationActionLambda(5, viewModel);
            builder.i = new ConversationsListActions(viewModel, 3);
            // Load-more retry re-enters mode 0 with the same captured state.
            builder.j = new ConversationsListStateRenderer(viewModel, this.state, 0);
            builder.k = new ConversationsListActions(viewModel, 4);
            builder.l = new ConversationsListActions(viewModel, 5);
            return new ConversationsListCallbacks(builder);
         }
      }
   }
}
