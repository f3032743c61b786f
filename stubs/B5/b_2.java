// Stands in for the Flutter engine's MouseCursorPlugin.
package B5;

public class b_2 {
}
