// Stands in for datatransport's shaded dagger.internal.Factory.
package Y1;

public interface b_2 {
    Object get();
}
