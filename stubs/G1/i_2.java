// Stands in for the Facebook SDK's CallbackManagerImpl: the callbacks by request code.
package G1;

import java.util.HashMap;

public class i_2 {
    /**
     * Only the map in this stub; the SDK's CallbackManagerImpl also has onActivityResult, which
     * looks a callback up by request code.
     */
    public final HashMap<Integer, Object> callbacks = new HashMap<>();
}
