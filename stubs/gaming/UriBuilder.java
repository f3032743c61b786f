// Stands in for the Facebook SDK's URI helpers (Utility.buildUri, ServerProtocol.getDialogAuthority).
package gaming;

import android.net.Uri;
import android.os.Bundle;

public final class UriBuilder {
    public static String dialogAuthority() {
        // Fixed here; the Facebook SDK builds it from its configured Facebook domain.
        return "m.facebook.com";
    }

    /** An https URI; each parameter that is a string becomes a query parameter. */
    public static Uri build(String authority, String path, Bundle parameters) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority(authority).path(path);
        if (parameters != null) {
            for (String key : parameters.keySet()) {
                Object value = parameters.get(key);
                if (value instanceof String) {
                    builder.appendQueryParameter(key, (String) value);
                }
            }
        }
        return builder.build();
    }
}
