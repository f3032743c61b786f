/*
 * Continuation for ConversationsListViewModel.refreshState. It holds fields for the view model and
 * screen state plus the result and label, and q re-enters refreshState with null and itself, so
 * the method continues from this saved object.
 */
package app.conversationslist;

public final class ConversationsListFlowContinuation extends U5.c_2 {
   public ConversationsListViewModel viewModel;
   public ConversationsListScreenState state;
   public Object result;
   public int label;
   public final ConversationsListViewModel owner;

   public ConversationsListFlowContinuation(ConversationsListViewModel owner, U5.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      // marks the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return ConversationsListViewModel.refreshState(this.owner, null, this);
   }
}
