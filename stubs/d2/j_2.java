// Stands in for datatransport's SchemaManager (the event database's schema).
package d2;

public class j_2 {
}
