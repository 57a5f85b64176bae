package db.pool;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database file of one pool key. The tables are made by the code that uses the database,
 * so creating and upgrading do nothing here.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context, String path, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, path, factory, version);
    }

    /**
     * The file of a key under the app's database folder, e.g. "_main_" gives ".../databases/_main_.db".
     */
    public static String buildDatabasePath(Context context, String key) {
        return context.getDatabasePath(key + ".db").getAbsolutePath();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
