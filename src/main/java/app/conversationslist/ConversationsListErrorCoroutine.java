/*
 * Three-parameter suspend body whose h creates a new instance for the given completion and runs q
 * straight away with Unit. q rethrows a failure carried in its argument, then calls lorlaVex.o
 * with the view model's eventListener, which mirrors the c call in
 * ConversationsListClearCoroutine.
 */
package app.conversationslist;

import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Three-argument flow hook that receives the collector and a Throwable. Whatever the cause, it
 * passes eventListener to lorlaVex.o.
 */
public final class ConversationsListErrorCoroutine extends U5.h_2 implements a6.q_2 {
   public final ConversationsListViewModel viewModel;

   public ConversationsListErrorCoroutine(ConversationsListViewModel viewModel, S5.f_2 completion) {
      super(3, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object h(Object collector, Object cause, Object completion) {
      o6.g_2 flowCollector = (o6.g_2) collector;
      Throwable error = (Throwable) cause;
      S5.f_2 continuation = (S5.f_2) completion;
      // Unlike ConversationsListClearCoroutine, h builds the instance directly rather than going
      // through b.
      ConversationsListErrorCoroutine coroutine = new ConversationsListErrorCoroutine(this.viewModel, continuation);
      kotlin.Unit unit = Unit.INSTANCE;
      coroutine.q(unit);
      return unit;
   }

   @Override
   public final Object q(Object result) {
      ResultKt.throwOnFailure(result);
      int ignored = F7.a_2.a;
      ConversationsListViewModel viewModel = this.viewModel;
      viewModel.lorlaVex.o(viewModel.eventListener);
      return Unit.INSTANCE;
   }
}
