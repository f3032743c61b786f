/*
 * Querying and releasing are separate calls, so the caller decides when the client is let go.
 */
package fontquery;

import android.database.Cursor;
import android.net.Uri;

/**
 * core's FontProvider.ContentQueryWrapper: queries a font provider and releases its client.
 */
public interface FontQuery {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    /**
     * Call close once querying is finished.
     */
    void close();
}
