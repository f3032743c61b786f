/*
 * Value class for an action button's data. equals and hashCode cover all seven fields, nulls
 * included, so two models with the same text, uri, size, flags, type and id match.
 */
package n8;

/**
 * The model of a text or image cell's action button: a its text, b the uri it opens, c its
 * webview size, d whether it can be pressed, e its type (LINK_MESSAGE_ACTION,
 * WEBVIEW_MESSAGE_ACTION or none for a postback), f the postback's action id, g whether the
 * postback is under way.
 */
public class a_2 {
    public final String a;
    public final String b;
    public final String c;
    public final boolean d;
    public final String e;
    public final String f;
    public final boolean g;

    public a_2(String text, String uri, String size, boolean enabled, String type, String actionId, boolean loading) {
        this.a = text;
        this.b = uri;
        this.c = size;
        this.d = enabled;
        this.e = type;
        this.f = actionId;
        this.g = loading;
    }

    @Override
    public boolean equals(Object other) {
        // Null and any other type give false through this instanceof check.
        if (!(other instanceof a_2)) {
            return false;
        }
        a_2 that = (a_2) other;
        return java.util.Objects.equals(a, that.a) && java.util.Objects.equals(b, that.b) && java.util.Objects.equals(c, that.c) && d == that.d
                && java.util.Objects.equals(e, that.e) && java.util.Objects.equals(f, that.f) && g == that.g;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal models share a hash.
        return java.util.Objects.hash(a, b, c, d, e, f, g);
    }
}
