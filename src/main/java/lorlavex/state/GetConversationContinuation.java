/*
 * Resumable frame for ConversationRepository.getConversation, saving the state, conversation id
 * and AccessGuard held across a suspension.
 */
package lorlavex.state;

import continuations.ContinuationImpl;
import sync.AccessGuard;

public final class GetConversationContinuation extends ContinuationImpl {
    public Object savedState;
    public String savedConversationId;
    public AccessGuard savedGuard;
    public Object result;
    public int label;
    public final ConversationRepository repository;

    public GetConversationContinuation(ConversationRepository conversationRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = conversationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null in the id position and hands over this object, whose result and
        // flagged label were just set.
        return this.repository.getConversation(null, this);
    }
}
