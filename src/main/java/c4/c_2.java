/*
 * Mutable builder that holds a kind code and an untyped state slot.
 */
package c4;

/** R8-merged rendering builder of the UI kit (kind 24, the divider): f the state. */
public class c_2 {
    public final int kind;
    public Object f;

    public c_2(int kind) {
        this.kind = kind;
    }
}
