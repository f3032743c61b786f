/*
 * Carries updatePushToken's suspended state. q stores the resumed value, sets label's sign bit,
 * and re-enters updatePushToken with owner and this frame.
 */
package app.conversation4;

/**
 * Resumption frame for updatePushToken. key, name, repository and client are kept between
 * suspensions.
 */
public final class UpdatePushTokenContinuation extends U5.c_2 {
    public String key;
    public String name;
    /**
     * This is a writable field kept apart from owner. The constructor sets only owner, so this one
     * stays null until it is assigned.
     */
    public ConversationRepository repository;
    public w7.e_2 client;
    public Object result;
    public int label;
    public final ConversationRepository owner;

    public UpdatePushTokenContinuation(ConversationRepository conversationRepository, U5.c_2 continuation) {
        super(continuation);
        this.owner = conversationRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets just the sign bit of label, keeping its low bits.
        this.label |= Integer.MIN_VALUE;
        // The middle argument is null, so key, name and client are carried across a suspension
        // only through this frame.
        return ConversationRepository.updatePushToken(this.owner, null, this);
    }
}
