// Stands in for the supplier of the current Firebase session.
package session;

public interface Supplier {
    Object get();
}
