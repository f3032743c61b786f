/*
 * Carries postActivity's suspended state. q stores the value it is resumed with, sets label's sign
 * bit, and re-enters the static postActivity with repository and this frame.
 */
package app.conversation4;

/**
 * Resumption frame for postActivity. The strings, locale, upload and savedRepository are held
 * between suspensions.
 */
public final class PostActivityContinuation extends U5.c_2 {
    public String firstValue;
    public app.events.ClientInfoBuilder locale;
    public String secondValue;
    public p7.D_2 upload;
    public ConversationRepository savedRepository;
    /**
     * This is the repository postActivity is re-entered on. It is final and set once in the
     * constructor, unlike savedRepository, which stays writable.
     */
    public final ConversationRepository repository;
    public String thirdValue;
    public String fourthValue;
    public Object result;
    public int label;

    public PostActivityContinuation(ConversationRepository conversationRepository, U5.c_2 continuation) {
        super(continuation);
        this.repository = conversationRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets just the sign bit; the rest of label is kept as it was.
        this.label |= Integer.MIN_VALUE;
        // Only the repository and this frame are passed on. The strings, locale and upload needed
        // later have to be held in the fields above.
        return ConversationRepository.postActivity(this.repository, null, this);
    }
}
