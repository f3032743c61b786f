/*
 * Only getters are declared, so code holding this interface can read an insertion but never change
 * it.
 */
package contentinfo;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * core's ContentInfoCompat.Compat: the clip, flags and source of a content insertion, and the
 * platform ContentInfo behind it (API 31 and up).
 */
public interface ContentInfoWrapper {
    ClipData getClip();

    int getFlags();

    int getSource();

    ContentInfo getContentInfo();
}
