// Stands in for the sqflite plugin (SqflitePlugin): the lock around its databases, its log level
// and the id of the last database it opened.
package database;

public final class DatabaseManager {
    public static final Object lock = new Object();
    public static int logLevel;
    public static int databaseId;

    public static void closeDatabase(DatabaseManager manager, Database database) {
        database.close();
    }
}
