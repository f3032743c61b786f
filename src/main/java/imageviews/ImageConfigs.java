/*
 * Gives each view one lasting request manager. They are kept in a map with weak view keys, so an
 * entry goes once its view is collected.
 */
package imageviews;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

import images.ImageRequest;

/** coil.util Utils.requestManager: one request manager per view, made on first use. */
public final class ImageConfigs {
    private static final Map<View, ImageRequest> MANAGERS = new WeakHashMap<>();

    private ImageConfigs() {}

    /**
     * Synchronized on the class because WeakHashMap itself is not, and the lookup and the insert
     * must act as one step.
     */
    public static synchronized ImageRequest requestManagerFor(View view) {
        ImageRequest manager = MANAGERS.get(view);
        if (manager == null) {
            manager = new ImageRequest();
            MANAGERS.put(view, manager);
        }
        return manager;
    }
}
