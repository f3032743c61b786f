/*
 * Implementations decide what close releases; the interface fixes no order between get and close.
 */
package host;

/** A provider that hands out its value (get) and may hold a resource to release (close). */
public interface Receiver {
    Object get();

    void close();
}
