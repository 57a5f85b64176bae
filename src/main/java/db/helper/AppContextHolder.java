package db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import db.pool.DatabaseHelper;

/**
 * The application context DatabaseManager works with. Holder builds the helper of the "_main_"
 * database the first time it is read, so context must be set before that.
 */
public class AppContextHolder {

    public static Context context;

    public static class Holder {
        public static final SQLiteOpenHelper openHelper =
                new DatabaseHelper(context, DatabaseHelper.buildDatabasePath(context, "_main_"), null, 1);
    }
}
