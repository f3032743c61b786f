// Stands in for a datatransport/Crashlytics module instance.
package services;

public interface ManagedService {
}
