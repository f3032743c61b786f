/*
 * Stores the options callback given at construction in d, unchanged.
 */
package t8;

/** A form's select field as the form view keeps it: d sets the options it offers. */
public final class h_2 {
    public final a6.l_2 d;

    public h_2(a6.l_2 onOptions) {
        this.d = onOptions;
    }
}
