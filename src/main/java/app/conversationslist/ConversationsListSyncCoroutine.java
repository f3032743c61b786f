/*
 * Asks the kit to create a conversation, then updates the screen state and may navigate, depending
 * on the outcome. Anything other than Success counts as failure: the state gets withLoadStatus
 * with true as its first flag and nothing opens. b creates a fresh instance per run and label
 * keeps a resume from calling createConversation again.
 */
package app.conversationslist;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import lorlavex.state.Success;
import o6.J_2;
import zendesk.conversationkit.android.model.Conversation;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Starts a new conversation (on the IO dispatcher): once the kit has made it, the new-conversation
 * button stops loading and the conversation opens (onConversationSelected); when it fails, the
 * error sheet shows (the create-conversation status FAILED).
 */
public final class ConversationsListSyncCoroutine extends U5.h_2 implements a6.p_2 {
   public final ConversationsListViewModel viewModel;
   public int label;

   public ConversationsListSyncCoroutine(ConversationsListViewModel viewModel, S5.f_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final S5.f_2 b(S5.f_2 completion, Object value) {
      return new ConversationsListSyncCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object k(Object scope, Object completion) {
      return ((ConversationsListSyncCoroutine) this.b((S5.f_2) completion, scope)).q(Unit.INSTANCE);
   }

   @Override
   public final Object q(Object result) {
      ResultKt.throwOnFailure(result);
      if (this.label == 0) {
         this.label = 1;
         // Null goes in as createConversation's first argument. A suspension hands up the marker,
         // and the resumed value later arrives in this same variable.
         result = this.viewModel.lorlaVex.createConversation(null, this);
         if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
         }
      }
      J_2 stateFlow = new J_2(this.viewModel.stateFlow);
      // Only a Success counts as created. A failure value or any other result type takes the
      // failed path.
      boolean created = result instanceof Success;
      // withLoadStatus works on the state current at this point. For example, a Success writes
      // withLoadStatus(false, false, state), and a failure writes withLoadStatus(true, false,
      // state).
      stateFlow.f(null, this.viewModel.repository.withLoadStatus(!created, false, (ConversationsListScreenState) stateFlow.d()));
      // The conversation opens only after the state has been written, using the id of the
      // Conversation inside Success.
      if (created) {
         ((a6.l_2) this.viewModel.onConversationSelected).o(((Conversation) ((Success) result).value).id);
      }
      return Unit.INSTANCE;
   }
}
