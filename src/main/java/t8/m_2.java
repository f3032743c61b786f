/*
 * An immutable triple, set once by the constructor; the title colour is kept as the plain int it
 * was given.
 */
package t8;

/** A form response field's state: its title, the title's colour and the answer. */
public final class m_2 {
    public final String title;
    public final int color;
    public final String response;

    public m_2(String title, int color, String response) {
        this.title = title;
        this.color = color;
        this.response = response;
    }
}
