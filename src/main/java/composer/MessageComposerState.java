/*
 * An immutable snapshot of the composer's settings and text: every value is fixed at construction,
 * so any change means building a new state.
 */
package composer;

/**
 * The composer's state: whether it takes input, shows the attach button (and its camera item),
 * sends typing, its mode, the longest text, the send button's, attach button's, text's and hint's
 * colours, and the text it shows.
 */
public final class MessageComposerState {
    public final boolean enabled;
    public final boolean attachmentsEnabled;
    public final boolean cameraEnabled;
    public final boolean typingEnabled;
    public final int composerMode;
    public final int maxLength;
    public final int sendButtonColor;
    public final int attachButtonColor;
    public final int textColor;
    public final int hintColor;
    public final String composerText;

    /**
     * The arguments are stored in order with no checks. The four booleans and the four colour ints
     * sit side by side with the same types, so passing two of them in the wrong order compiles and
     * goes unnoticed.
     */
    public MessageComposerState(boolean enabled, boolean attachmentsEnabled, boolean cameraEnabled, boolean typingEnabled, int composerMode, int maxLength,
            int sendButtonColor, int attachButtonColor, int textColor, int hintColor, String composerText) {
        this.enabled = enabled;
        this.attachmentsEnabled = attachmentsEnabled;
        this.cameraEnabled = cameraEnabled;
        this.typingEnabled = typingEnabled;
        this.composerMode = composerMode;
        this.maxLength = maxLength;
        this.sendButtonColor = sendButtonColor;
        this.attachButtonColor = attachButtonColor;
        this.textColor = textColor;
        this.hintColor = hintColor;
        this.composerText = composerText;
    }
}
