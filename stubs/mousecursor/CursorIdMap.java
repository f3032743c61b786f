// Stands in for the Flutter engine's MouseCursorPlugin table of system cursor ids by name.
package mousecursor;

public final class CursorIdMap extends B5.a_2 {
    public CursorIdMap(int initialCapacity) {
        super(initialCapacity);
    }
}
