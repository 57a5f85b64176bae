/*
 * Redirects where Android looks up database files. Each name is resolved by joining it onto a path
 * prefix given by the caller, and the parent directory is created when it is missing. Both
 * openOrCreateDatabase overloads then open that absolute path directly through SQLiteDatabase,
 * read-write and created if necessary.
 */
package db.helper;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * Context that keeps database files under a path prefix
 */
public class DatabaseContext extends ContextWrapper {
    public String pathPrefix;

    /**
     * The prefix and the name are joined without a separator, so the prefix needs its trailing
     * slash: prefix "/data/x/" with name "a.db" gives "/data/x/a.db".
     */
    public DatabaseContext(Context base, String prefix) {
        super(base);
        pathPrefix = prefix;
    }

    /**
     * Create the parent directory if it does not exist
     */
    @Override
    public File getDatabasePath(String name) {
        File result = new File(pathPrefix + name);
        if (!result.getParentFile().exists() && !result.getParentFile().isDirectory()) {
            result.getParentFile().mkdirs();
        }
        return result;
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        return SQLiteDatabase.openDatabase(getDatabasePath(name).getAbsolutePath(), factory, SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        return SQLiteDatabase.openDatabase(getDatabasePath(name).getAbsolutePath(), factory, SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }
}
