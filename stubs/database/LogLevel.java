// Stands in for the sqflite plugin's LogLevel: 0 none, 1 sql, 2 verbose.
package database;

public final class LogLevel {
    public static boolean isVerbose(int level) {
        return level >= 2;
    }
}
