/*
 * Shares one writable database among callers through a process-wide singleton with a reference
 * count. The first openDatabase gets the database from the static open helper. closeDatabase
 * closes it only when the count returns to zero, so each open must be paired with exactly one
 * close.
 */
package db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.atomic.AtomicInteger;

public class DatabaseManager {
    public static Context appContext = null;
    public static SQLiteOpenHelper openHelper = null;
    public AtomicInteger openCount = new AtomicInteger();
    public SQLiteDatabase database;

    private DatabaseManager() {

    }

    public static class Holder {
        public static final DatabaseManager instance = new DatabaseManager();
    }

    /**
     * The application context is captured only on the first call that passes a non-null context;
     * contexts passed on later calls are ignored.
     */
    public static DatabaseManager getInstance(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
            if (AppContextHolder.context == null) {
                AppContextHolder.context = appContext.getApplicationContext();
            }
            // reads the helper through a null Holder reference
            openHelper = ((AppContextHolder.Holder) null).openHelper;
        }
        return Holder.instance;
    }

    synchronized public SQLiteDatabase openDatabase() {
        if (openCount.incrementAndGet() == 1) {
            database = openHelper.getWritableDatabase();
        }
        return database;
    }

    synchronized public void closeDatabase() {
        try {
            if (openCount.decrementAndGet() == 0) {
                database.close();
            }
        } catch (Throwable e) {
        }
    }

}
