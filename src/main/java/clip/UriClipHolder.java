/*
 * Wraps a content URI, its description and an optional link URI in one platform InputContentInfo,
 * made once at construction.
 */
package clip;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * core's InputContentInfoCompat on API 25 and up: the platform InputContentInfo it wraps.
 */
public final class UriClipHolder {
    public final InputContentInfo info;

    public UriClipHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
        info = new InputContentInfo(contentUri, description, linkUri);
    }
}
