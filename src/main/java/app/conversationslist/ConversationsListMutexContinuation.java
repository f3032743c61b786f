/*
 * Continuation for ConversationsListViewModel.updateConversations. q records the result it is
 * resumed with and calls updateConversations(null, false, this), so the suspended call continues
 * from this object, and stateFlow holds a J_2 across the suspension.
 */
package app.conversationslist;

import o6.J_2;

public final class ConversationsListMutexContinuation extends U5.c_2 {
   public J_2 stateFlow;
   public Object result;
   public int label;
   public final ConversationsListViewModel owner;

   public ConversationsListMutexContinuation(ConversationsListViewModel owner, U5.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      // marks the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.updateConversations(null, false, this);
   }
}
