package app.conversationslist;

import androidx.lifecycle.f0_2;

import l6.l0_2;

import o6.J_2;

/**
 * Zero-argument view-model actions selected by mode 0 to 5, used as screen callbacks.
 */
public final class ConversationsListActions extends b6.i_2 implements a6.a_2 {
   public final int mode;
   public final ConversationsListViewModel viewModel;

   public ConversationsListActions(ConversationsListViewModel viewModel, int mode) {
      super(0);
      this.mode = mode;
      this.viewModel = viewModel;
   }

   @Override
   public final Object g() {
      switch (this.mode) {
         case 0: {
            ConversationsListViewModel viewModel = this.viewModel;
            J_2 stateFlow = new J_2(viewModel.stateFlow);
            ConversationsListScreenState state = (ConversationsListScreenState) stateFlow.d();
            // The state is written before the sync is launched, so observers see the new flags
            // first. The sync itself runs on dispatcherIO.
            stateFlow.f(null, viewModel.repository.withLoadStatus(false, true, state));
            l6.y_2 scope = f0_2.f(viewModel);
            ConversationsListSyncCoroutine syncCoroutine = new ConversationsListSyncCoroutine(viewModel, null);
            l6.z_2.p(scope, viewModel.dispatcherIO, syncCoroutine, 2);
            return P5.n_2.a;
         }
         case 1: {
            ConversationsListViewModel viewModel = this.viewModel;
            ConversationsListScreenState state = (ConversationsListScreenState) viewModel.stateFlow.getValue();
            // Ordinal 1 starts a refresh and ordinal 2 a retry. Every other list state ignores
            // this action.
            int ordinal = state.conversationsListState.ordinal();
            if (ordinal != 1) {
               if (ordinal == 2) {
                  kotlinx.coroutines.Job job = viewModel.job;
                  // only one retry runs at a time
                  if (job == null || job.isCompleted()) {
                     viewModel.job = l6.z_2.p(f0_2.f(viewModel), null, new ConversationsListRetryCoroutine(viewModel, state, null), 3).job;
                  }
               }
            } else {
               l6.z_2.p(f0_2.f(viewModel), null, new ConversationsListRefreshCoroutine(viewModel, null), 3);
            }
            return P5.n_2.a;
         }
         case 2:
            this.viewModel.onNewConversationClick.g();
            return P5.n_2.a;
         case 3:
            this.viewModel.onRetryClick.g();
            return P5.n_2.a;
         case 4:
            ConversationsListViewModel.loadMoreConversations(this.viewModel);
            return P5.n_2.a;
         default: {
            J_2 stateFlow = new J_2(this.viewModel.stateFlow);
            Object current;
            ConversationsListScreenState updated;
            // retries until the compare-and-set succeeds
            do {
               current = stateFlow.d();
               // Each attempt copies the value it just read, so a concurrent update is never
               // overwritten by a stale copy.
               updated = ConversationsListScreenState.copy$default((ConversationsListScreenState) current, null, null, null, 4, null, false, 0, 0, 15871);
            } while (!stateFlow.c(current, updated));

            return P5.n_2.a;
         }
      }
   }
}
