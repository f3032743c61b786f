// Stands in for datatransport's BackendRegistry.
package backends;

/**
 * Datatransport's BackendRegistry declares get(backendName); this one declares no methods.
 */
public interface BackendRegistry {
}
