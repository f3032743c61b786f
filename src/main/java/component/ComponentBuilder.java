/*
 * A mutable builder whose object fields all start null. Which of them a renderer reads depends on
 * kind, which is fixed at construction, so set only the fields that kind uses.
 */
package component;

/**
 * The UI kit's rendering builders R8 merged: the button banner's (kind 6): primary the banner's
 * click, secondary the dismiss click, state; the bottom sheet's (kind 18): firstListener its
 * action's click, secondListener its dismissal, state.
 */
public class ComponentBuilder {
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object firstListener;
    public Object secondListener;
    public Object state;

    public ComponentBuilder(int kind) {
        this.kind = kind;
    }
}
