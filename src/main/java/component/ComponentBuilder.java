package component;

/** The button banner's rendering builder (kind 6): primary the banner's click, secondary the dismiss click, state. */
public class ComponentBuilder {
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object state;

    public ComponentBuilder(int kind) {
        this.kind = kind;
    }
}
