/*
 * Immutable load-more state. The two colours are boxed and may be null, while status is a plain
 * int that is always present.
 */
package l8;

/** The load-more row's state: a its failure text (null: the default), b its text colour, c its progress colour, d its status (1 loading, 2 failed, 3 none). */
public final class c_2 {
    public final String a;
    public final Integer b;
    public final Integer c;
    public final int d;

    public c_2(String text, Integer textColor, Integer progressColor, int status) {
        this.a = text;
        this.b = textColor;
        this.c = progressColor;
        this.d = status;
    }
}
