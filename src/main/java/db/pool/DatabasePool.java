/*
 * Keeps one reference-counted database per key, so callers that use the same key share a single
 * open connection. getInstance returns a lazily built singleton and overwrites its context on
 * every call. getOrCreateHolder builds a DatabaseHelper for a key it has not seen before.
 * getDatabase and closeDatabase change that holder's count while holding both the pool lock and
 * the holder lock.
 */
package db.pool;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.umeng.commonsdk.service.UMGlobalContext;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class DatabasePool {
    public Context context;
    public ConcurrentHashMap<String, DatabaseHolder> holders = new ConcurrentHashMap<String, DatabaseHolder>();

    synchronized public SQLiteDatabase getDatabase(String absolutePath) {
        DatabaseHolder holder = getOrCreateHolder(absolutePath);
        synchronized (holder) {
            // Only the change from 0 to 1 opens the database; later callers get the same instance
            // back.
            if (holder.openCount.incrementAndGet() == 1) {
                holder.database = holder.openHelper.getWritableDatabase();
            }
            return holder.database;
        }
    }


    synchronized public void closeDatabase(String absolutePath) {
        DatabaseHolder holder = getOrCreateHolder(absolutePath);
        synchronized (holder) {
            try {
                // Reaching zero closes the connection; any failure while closing is swallowed, so
                // callers never see an error.
                if (holder.openCount.decrementAndGet() == 0) {
                    holder.database.close();
                }
            } catch (Throwable e) {

            }
        }
    }

    public final DatabaseHolder getOrCreateHolder(String absolutePath) {
        DatabaseHolder holder;
        if (holders.get(absolutePath) == null) {
            Context appContext = UMGlobalContext.getAppContext(context);
            holder = new DatabaseHolder();
            boolean isMain = false;
            // The key is turned into a file location by DatabaseHelper.buildDatabasePath, and the
            // helper opens that location.
            String svrPath = DatabaseHelper.buildDatabasePath(appContext, absolutePath);
            if ("_main_".equals(absolutePath)) {
                isMain = true;
            }
            holder.openHelper = new DatabaseHelper(appContext, svrPath, null, 1);
            holders.put(absolutePath, holder);

        } else {
            holder = holders.get(absolutePath);
        }
        return holder;
    }


    public static volatile DatabasePool instance;

    /**
     * Double-checked creation depends on the field being volatile; the context stored here is the
     * one used the next time a holder is created.
     */
    public static DatabasePool getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabasePool.class) {
                if (instance == null) {
                    instance = new DatabasePool();
                }
            }
        }
        DatabasePool pool = instance;
        pool.context = context;
        return pool;
    }


    public static class DatabaseHolder {
        public SQLiteOpenHelper openHelper;
        public SQLiteDatabase database;
        public AtomicInteger openCount = new AtomicInteger();

    }


}
