/*
 * Builds Coil's SourceResult from a z_2's inner source. dataSource 3 picks DataSource.values()[2],
 * and 0 throws ArrayIndexOutOfBoundsException.
 */
package W0;

import coil.decode.DataSource;
import coil.fetch.SourceResult;

/** coil.fetch.SourceResult; dataSource is the unboxed DataSource (ordinal + 1: 2 MEMORY, 3 DISK). */
public final class l_2 {
    public final SourceResult result;

    public l_2(T0.z_2 source, String mimeType, int dataSource) {
        this.result = new SourceResult(source.source, mimeType, DataSource.values()[dataSource - 1]);
    }
}
