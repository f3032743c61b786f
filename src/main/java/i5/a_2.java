/*
 * A fixed kind and two mutable Object slots, filled by callers after construction.
 */
package i5;

/** R8-merged rendering builder of the UI kit (kinds 6, 7 and 24): g the callback slot, h the state. */
public class a_2 {
    public final int kind;
    public Object g;
    public Object h;

    public a_2(int kind) {
        this.kind = kind;
    }
}
