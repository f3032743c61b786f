// Stands in for datatransport's EventStoreConfig; f is the default.
package d2;

public final class a_2 {
    public static final a_2 f = new a_2();
}
