// Stands in for Crashlytics' Settings.
package settings;

public interface Settings {
}
