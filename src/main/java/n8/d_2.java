/*
 * Immutable set of one action button's display values, read by f_2.render: its text, whether it is
 * enabled, whether it is loading, and its colours. The colours are Integer so that null can mean
 * unset; render then leaves the button's current colour alone.
 */
package n8;

/**
 * An action button's state: a its text, b the uri it opens, c whether it can be pressed, d its
 * type, e its background and f its text colour, g the postback's action id, h whether the postback
 * is under way, i a colour kept from the state before.
 */
public final class d_2 {
    public final String a;
    public final String b;
    public final boolean c;
    public final String d;
    public final Integer e;
    public final Integer f;
    public final String g;
    public final boolean h;
    public final Integer i;

    public d_2(String text, String uri, boolean enabled, String type, Integer backgroundColor, Integer textColor, String actionId, boolean loading, Integer kept) {
        this.a = text;
        this.b = uri;
        this.c = enabled;
        this.d = type;
        this.e = backgroundColor;
        this.f = textColor;
        this.g = actionId;
        this.h = loading;
        this.i = kept;
    }
}
