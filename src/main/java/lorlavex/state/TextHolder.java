package lorlavex.state;

/**
 * Holds one string. Nothing checks it, so null is accepted.
 */
public final class TextHolder {

    public final String text;

    public TextHolder(String str) {
        this.text = str;
    }
}
