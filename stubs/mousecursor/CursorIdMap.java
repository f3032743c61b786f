// Stands in for the Flutter engine's MouseCursorPlugin table of system cursor ids by name, held as
// TaggedHandler.instance.
package mousecursor;

import java.util.HashMap;

public final class CursorIdMap extends HashMap<String, Integer> {
    public CursorIdMap(int initialCapacity) {
        super(initialCapacity);
    }
}
