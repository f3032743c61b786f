/*
 * Reloads the conversations from a state captured when the retry began, then publishes whatever
 * reloadConversations returned as the new screen state. b carries that captured state into each
 * new instance, and label separates the first run from a resume.
 */
package app.conversationslist;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import o6.J_2;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Loads the conversations again after they failed to load (FAILED_CONVERSATIONS), from the state
 * the retry was made in, and publishes the result.
 */
public final class ConversationsListRetryCoroutine extends U5.h_2 implements a6.p_2 {
   public final ConversationsListViewModel viewModel;
   /**
    * This is the snapshot the retry works from, not the state current when the reload finishes.
    */
   public final ConversationsListScreenState state;
   public int label;

   public ConversationsListRetryCoroutine(ConversationsListViewModel viewModel, ConversationsListScreenState state, S5.f_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final S5.f_2 b(S5.f_2 completion, Object value) {
      return new ConversationsListRetryCoroutine(this.viewModel, this.state, completion);
   }

   @Override
   public final Object k(Object scope, Object completion) {
      return ((ConversationsListRetryCoroutine) this.b((S5.f_2) completion, scope)).q(Unit.INSTANCE);
   }

   @Override
   public final Object q(Object result) {
      ResultKt.throwOnFailure(result);
      if (this.label == 0) {
         this.label = 1;
         // result is reused. On the first pass it receives reloadConversations' return value, and
         // on a resume it already holds the value the coroutine was resumed with, so both paths
         // reach the write below with the reloaded state.
         result = this.viewModel.repository.reloadConversations(this.state, this);
         if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
         }
      }
      // The returned state is written as it is, with no merge against the current state; a failure
      // during resume never gets here because throwOnFailure throws first.
      new J_2(this.viewModel.stateFlow).f(null, result);
      return Unit.INSTANCE;
   }
}
