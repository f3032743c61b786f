// Stands in for datatransport's SQLiteEventStore. No transport backend is here to upload events.
package d2;

public class h_2 {
    public final Object wallClock;
    public final Object monotonicClock;
    public final a_2 config;
    public final j_2 schemaManager;
    public final Object packageName;

    public h_2(Object wallClock, Object monotonicClock, a_2 config, j_2 schemaManager, Object packageName) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.config = config;
        this.schemaManager = schemaManager;
        this.packageName = packageName;
    }
}
