/*
 * Two-parameter suspend body that, like ConversationsListClearCoroutine, makes a fresh instance
 * per call through b and runs q at once with Unit. q rethrows a failed result, then hands a new
 * ConversationsListRefreshCoroutine for the view model to l6.z_2.p with f0_2.f(viewModel) as the
 * first argument. The ordinal 1 branch of ConversationsListActions makes the same call.
 */
package app.conversationslist;

import androidx.lifecycle.f0_2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ConversationsListStartCoroutine extends U5.h_2 implements a6.p_2 {
   public final ConversationsListViewModel viewModel;

   public ConversationsListStartCoroutine(ConversationsListViewModel viewModel, S5.f_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final S5.f_2 b(S5.f_2 completion, Object value) {
      return new ConversationsListStartCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object k(Object collector, Object completion) {
      o6.g_2 flowCollector = (o6.g_2) collector;
      ConversationsListStartCoroutine coroutine = (ConversationsListStartCoroutine) this.b((S5.f_2) completion, flowCollector);
      kotlin.Unit unit = Unit.INSTANCE;
      coroutine.q(unit);
      return unit;
   }

   @Override
   public final Object q(Object result) {
      ResultKt.throwOnFailure(result);
      ConversationsListViewModel viewModel = this.viewModel;
      viewModel.getClass();
      l6.z_2.p(f0_2.f(viewModel), null, new ConversationsListRefreshCoroutine(viewModel, null), 3);
      return Unit.INSTANCE;
   }
}
