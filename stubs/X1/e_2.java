// Stands in for datatransport's provider of the CreationContextFactory.
package X1;

public class e_2 {
    public Object get() {
        return new d_2();
    }
}
