/*
 * Two-parameter suspend body whose k and b build a fresh instance for each call and then run q at
 * once with Unit. q rethrows a failed result through ResultKt.throwOnFailure and then calls
 * lorlaVex.c with the view model's eventListener. It never suspends, so k returns Unit.
 */
package app.conversationslist;

import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Flow start hook that passes the view model's eventListener to lorlaVex.c each time
 * collection begins.
 */
public final class ConversationsListClearCoroutine extends U5.h_2 implements a6.p_2 {
   public final ConversationsListViewModel viewModel;

   public ConversationsListClearCoroutine(ConversationsListViewModel viewModel, S5.f_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final S5.f_2 b(S5.f_2 completion, Object value) {
      // Each call gets its own instance bound to the new completion; the collector argument is not
      // stored.
      return new ConversationsListClearCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object k(Object collector, Object completion) {
      o6.g_2 flowCollector = (o6.g_2) collector;
      ConversationsListClearCoroutine coroutine = (ConversationsListClearCoroutine) this.b((S5.f_2) completion, flowCollector);
      kotlin.Unit unit = Unit.INSTANCE;
      coroutine.q(unit);
      return unit;
   }

   @Override
   public final Object q(Object result) {
      ResultKt.throwOnFailure(result);
      int ignored = F7.a_2.a;
      ConversationsListViewModel viewModel = this.viewModel;
      viewModel.lorlaVex.c(viewModel.eventListener);
      return Unit.INSTANCE;
   }
}
