package J7;

/**
 * The conversation screen's state under its R8 name (app.conversation2.ConversationViewState
 * extends it): a is its colour theme, which, when set, asks the image viewer for the theme's colour.
 */
public class f0_2 {
    /**
     * Set once by the constructor and never changed afterwards.
     */
    public final Object a;

    public f0_2(Object a) {
        this.a = a;
    }
}
