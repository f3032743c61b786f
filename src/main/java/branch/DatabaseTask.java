/*
 * Runnable with three unrelated jobs chosen by kind. Kind 0 forwards an error to a
 * MainThreadPoster's sink. Kind 1 closes and then deletes an SQLite database under
 * DatabaseManager's lock and reports success. Any other kind closes a popup menu entry and then
 * performs a sub-menu item's action. The meaning of the generic Object fields depends on kind.
 */
package branch;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import database.Database;
import database.DatabaseManager;
import database.LogLevel;

import java.io.File;

import menu.MenuEntryItem;
import menu.MenuModel;
import menu.MenuPopupController;
import menu.MenuPopupEntry;

import plugin.MethodResultSink;

public final class DatabaseTask implements Runnable {
    public final Object branch;
    public final Object callback;
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    public DatabaseTask(Object owner, Object first, Object second, Object target, int kind) {
        this.kind = kind;
        this.branch = owner;
        this.firstArg = first;
        this.secondArg = second;
        this.callback = target;
    }

    /**
     * For kind 1, firstArg holds the database file path and secondArg holds the open Database,
     * which may be null.
     */
    public DatabaseTask(DatabaseManager manager, Database database, String path, MethodResultSink result) {
        this.kind = 1;
        this.branch = manager;
        this.secondArg = database;
        this.firstArg = path;
        this.callback = result;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    ((MainThreadPoster) this.branch).branch.error(this.callback, (String) this.firstArg, (String) this.secondArg);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                // Holding DatabaseManager.lock makes close-and-delete a single step relative to
                // other code that syncs on the same lock.
                synchronized (DatabaseManager.lock) {
                    Database database = (Database) this.secondArg;
                    if (database != null) {
                        // The open handle is closed before the file is deleted.
                        DatabaseManager.closeDatabase((DatabaseManager) this.branch, database);
                    }
                    try {
                        if (LogLevel.isVerbose(DatabaseManager.logLevel)) {
                            Log.d("Sqflite", "delete database " + ((String) this.firstArg));
                        }
                        SQLiteDatabase.deleteDatabase(new File((String) this.firstArg));
                    } catch (Exception e) {
                        // The failure is logged with DatabaseManager.databaseId, not the path, and
                        // is not passed to the result.
                        Log.e("Sqflite", "error " + e + " while closing database " + DatabaseManager.databaseId);
                    }
                }
                ((MethodResultSink) this.callback).success((Object) null);
                return;
            default:
                MenuPopupEntry entry = (MenuPopupEntry) this.firstArg;
                if (entry != null) {
                    com.google.android.material.datepicker.h_2 picker = (com.google.android.material.datepicker.h_2) this.branch;
                    ((MenuPopupController) picker.g).closing = true;
                    entry.menu.close(false);
                    ((MenuPopupController) picker.g).closing = false;
                }
                MenuEntryItem item = (MenuEntryItem) this.secondArg;
                // The action runs only for an item that is both enabled and has a sub-menu; 4 is
                // passed as the flag argument.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((MenuModel) this.callback).performAction(item, null, 4);
                    return;
                }
                return;
        }
    }
}
