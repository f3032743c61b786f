// Stands in for a datatransport/Crashlytics data bundle: its entries.
package workdata;

import java.util.Map;

public final class DataBundle {
    public final Map entries;

    public DataBundle(Map entries) {
        this.entries = entries;
    }
}
