// Stands in for a Flutter system channel (MouseCursorChannel): g is the handler the plugin sets.
package y5;

public class c_2 {
    public Object g;
}
