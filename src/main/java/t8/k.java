/*
 * Pairs a field's title with its answer, both set once and final.
 */
package t8;

/** One answered field of a form response: a its title, b the answer. */
public final class k {
    public final String a;
    public final String b;

    public k(String title, String response) {
        this.a = title;
        this.b = response;
    }
}
