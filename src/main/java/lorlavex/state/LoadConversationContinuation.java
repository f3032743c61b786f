/*
 * Resumable frame for ConversationRepository.loadConversation, keeping the state, an Integer id
 * and the AccessGuard across a suspension.
 */
package lorlavex.state;

import continuations.ContinuationImpl;
import sync.AccessGuard;

public final class LoadConversationContinuation extends ContinuationImpl {
    public Object savedState;
    public Integer savedId;
    public AccessGuard savedGuard;
    public Object result;
    public int label;
    public final ConversationRepository repository;

    public LoadConversationContinuation(ConversationRepository conversationRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = conversationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resuming records the value and sets the sign bit of label, so 2 becomes 0x80000002, then
        // calls loadConversation again with null and this object.
        return this.repository.loadConversation(null, this);
    }
}
