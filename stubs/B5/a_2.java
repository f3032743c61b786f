// Stands in for the Flutter engine's MouseCursorPlugin table of system cursor ids by name, held as
// TaggedHandler.instance.
package B5;

import java.util.HashMap;

public class a_2 extends HashMap<String, Integer> {
    public a_2(int initialCapacity) {
        super(initialCapacity);
    }
}
