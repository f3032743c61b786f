// Stands in for a datatransport/Crashlytics worker module instance.
package workers;

public interface Worker {
}
