// Stands in for datatransport's CreationContextFactory.
package X1;

public class d_2 {
}
