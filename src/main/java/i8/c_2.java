/*
 * Holds a button's display values immutably. Changes are made by building a new instance through
 * a, which mixes the old state and new arguments field by field, so callers pass placeholders for
 * the fields whose mask bit is set.
 */
package i8;

/**
 * A button's state in the UI kit (R8's name): its text, whether it shows its progress instead,
 * its background, text and progress colours, and whether it is hidden.
 */
public final class c_2 {
    public final String text;
    public final boolean loading;
    public final int backgroundColor;
    public final int textColor;
    public final int progressColor;
    public final boolean hidden;

    public c_2(String text, boolean loading, int backgroundColor, int textColor, int progressColor, boolean hidden) {
        this.text = text;
        this.loading = loading;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.progressColor = progressColor;
        this.hidden = hidden;
    }

    /** copy$default: a set bit of mask keeps the state's own value (1 the text, 2 loading, 4, 8 and 16 the colours, 32 hidden). */
    public static c_2 a(c_2 state, String text, boolean loading, int backgroundColor, int textColor, int progressColor, boolean hidden, int mask) {
        // Mask 33 (1 + 32) keeps text and hidden from state and takes loading and the three
        // colours from the arguments; mask 0 uses every argument.
        return new c_2((mask & 1) != 0 ? state.text : text, (mask & 2) != 0 ? state.loading : loading,
                (mask & 4) != 0 ? state.backgroundColor : backgroundColor, (mask & 8) != 0 ? state.textColor : textColor,
                (mask & 16) != 0 ? state.progressColor : progressColor, (mask & 32) != 0 ? state.hidden : hidden);
    }
}
