// Stands in for Crashlytics' Logger: its level (Log.INFO by default).
package logging;

public final class LogConfig {
    public static int level = 4;
}
