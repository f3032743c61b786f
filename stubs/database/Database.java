// Stands in for the sqflite plugin's Database (com.tekartik.sqflite): one open SQLite database.
package database;

import android.database.sqlite.SQLiteDatabase;

public final class Database {
    public final SQLiteDatabase sqliteDatabase;

    public Database(SQLiteDatabase sqliteDatabase) {
        this.sqliteDatabase = sqliteDatabase;
    }

    public void close() {
        sqliteDatabase.close();
    }
}
