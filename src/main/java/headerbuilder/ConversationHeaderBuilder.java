/*
 * Mutable builder that starts with a no-op callback and an empty-titled state; its fields are
 * typed Object, and the rendering casts state.
 */
package headerbuilder;

/** ConversationHeaderRendering's builder (R8 kind 21): the back button's callback and the state. */
public final class ConversationHeaderBuilder {
    public final int kind;
    public Object callback = app.messagelog.NoOpAction.DEFAULT;
    public Object state = new header.ConversationHeaderState("", null, null, null, null, null);

    public ConversationHeaderBuilder(int kind) {
        this.kind = kind;
    }
}
