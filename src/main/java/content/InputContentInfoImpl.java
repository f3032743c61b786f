/*
 * getInputContentInfo is typed Object, so the interface doesn't name the platform class; callers
 * must cast what it returns.
 */
package content;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * core's InputContentInfoCompat.InputContentInfoCompatImpl (private in the library): what an input
 * method's rich content answers, whichever API level holds it.
 */
public interface InputContentInfoImpl {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object getInputContentInfo();

    void requestPermission();
}
