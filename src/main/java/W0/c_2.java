/*
 * Builds Coil's DrawableResult at construction, mapping a one-based int to a DataSource: 2 picks
 * DataSource.values()[1], and 0 or an out-of-range value throws ArrayIndexOutOfBoundsException.
 */
package W0;

import android.graphics.drawable.Drawable;

import coil.decode.DataSource;
import coil.fetch.DrawableResult;

/** coil.fetch.DrawableResult; dataSource is the unboxed DataSource (ordinal + 1: 2 MEMORY). */
public final class c_2 {
    public final DrawableResult result;

    public c_2(Drawable drawable, boolean isSampled, int dataSource) {
        this.result = new DrawableResult(drawable, isSampled, DataSource.values()[dataSource - 1]);
    }
}
