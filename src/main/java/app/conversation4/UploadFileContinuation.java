/*
 * Carries uploadFile's suspended state. q saves the value it is resumed with, sets label's sign
 * bit, and runs uploadFile again on owner with this frame.
 */
package app.conversation4;

public final class UploadFileContinuation extends U5.c_2 {
    public Object firstValue;
    public Object secondValue;
    public Object thirdValue;
    public String name;
    public Object fourthValue;
    public Object fifthValue;
    public String text;
    public Object result;
    public int label;
    public final ConversationRepository owner;

    public UploadFileContinuation(ConversationRepository conversationRepository, U5.c_2 continuation) {
        super(continuation);
        this.owner = conversationRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Only the sign bit is set; label's lower bits are left unchanged.
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null, so the names, text and values needed later must already be in
        // this frame's fields.
        return this.owner.uploadFile(null, null, this);
    }
}
