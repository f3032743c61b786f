/*
 * Wraps a title colour in two nested holders, so callers reach it as f.a.a. Each level is final
 * and set once in the constructor.
 */
package app.form;

/** A form-response cell's style: f.a.a is the colour of its titles. */
public class FormResponseStyle {
    public final Style f;

    public FormResponseStyle(int titleColor) {
        this.f = new Style(new Colour(titleColor));
    }

    public static final class Style {
        public final Colour a;

        Style(Colour a) {
            this.a = a;
        }
    }

    public static final class Colour {
        public final int a;

        Colour(int a) {
            this.a = a;
        }
    }
}
