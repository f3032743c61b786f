/*
 * Shows the list loading, then asks the view model to rebuild its state from the kit's current
 * user. The LOADING copy is written before refreshState is called, so the spinner is already up
 * while the user is fetched. b creates a fresh instance per run and k starts it; label keeps a
 * resume from writing LOADING a second time.
 */
package app.conversationslist;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import o6.J_2;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Loads the screen again after it failed to start (FAILED_ENTRY_POINT): the list shows its
 * spinner, then the view model looks at the kit's user again (refreshState).
 */
public final class ConversationsListRefreshCoroutine extends U5.h_2 implements a6.p_2 {
   public final ConversationsListViewModel viewModel;
   /**
    * label is 0 on the first pass and 1 after refreshState has been called.
    */
   public int label;

   public ConversationsListRefreshCoroutine(ConversationsListViewModel viewModel, S5.f_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final S5.f_2 b(S5.f_2 completion, Object value) {
      return new ConversationsListRefreshCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object k(Object scope, Object completion) {
      return ((ConversationsListRefreshCoroutine) this.b((S5.f_2) completion, scope)).q(Unit.INSTANCE);
   }

   @Override
   public final Object q(Object result) {
      // A failed resumption value is thrown here, so an error from refreshState ends the coroutine
      // instead of passing silently.
      ResultKt.throwOnFailure(result);
      if (this.label == 0) {
         this.label = 1;
         // The copy is built from the state as read here, so its other fields match what the
         // screen held just before LOADING.
         J_2 stateFlow = new J_2(this.viewModel.stateFlow);
         // Every field but the list state (bit 1024) is kept.
         stateFlow.f(null, ConversationsListScreenState.copy$default((ConversationsListScreenState) stateFlow.d(), null, null, null, 0, ConversationsListState.LOADING, false, 0, 0, 15041));
         // The user comes from lorlaVex at this moment. If refreshState suspends, its marker is
         // returned, and the resume with label 1 goes straight to Unit.
         Object refreshed = ConversationsListViewModel.refreshState(this.viewModel, this.viewModel.lorlaVex.getUser(), this);
         if (refreshed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return refreshed;
         }
      }
      return Unit.INSTANCE;
   }
}
