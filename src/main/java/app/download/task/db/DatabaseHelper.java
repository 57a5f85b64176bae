/*
 * Saves, updates, loads and deletes download tasks as rows of one SQLite table, turning each task
 * into ContentValues and back column by column. save and update hold a single ReentrantLock around
 * the DAO call, so those writes run one at a time; getAll and delete take no lock of their own.
 * The DAO opens its database helper on first use. Loading a row also parses the stored tag JSON
 * into the task's info.
 */
package app.download.task.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.a3733.gamebox.okserver.download.db.DownloadInfoHelper;

import app.download.task.DownloadTask;
import app.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps download tasks in download_table of okgo_server.db, one row per taskKey, so they outlive
 * the process. The task's info travels as its tag (JSON) in the extra column.
 */
public class DatabaseHelper {

    public static final String TABLE = "download_table";

    /**
     * Created at class load and shared, so all code that uses it shares one lock.
     */
    public static DatabaseHelper INSTANCE = new DatabaseHelper();

    public final ReentrantLock lock = new ReentrantLock();
    public final TaskDao dao = new TaskDao();

    /**
     * Inserts the task, or replaces the row with the same taskKey.
     */
    public void save(DownloadTask task) {
        lock.lock();
        try {
            // replace returns the new row id, or -1 on error, and that value is discarded here.
            dao.replace(task);
        } finally {
            lock.unlock();
        }
    }

    public void update(DownloadTask task) {
        lock.lock();
        try {
            // Matches on taskKey and rewrites every column; the changed-row count is discarded,
            // and when no row has that taskKey nothing is written.
            dao.update(task, "taskKey=?", new String[]{task.taskKey});
        } finally {
            lock.unlock();
        }
    }

    /**
     * Row access. Callers hold the helper's lock around these.
     */
    public static class TaskDao {

        public DownloadInfoHelper openHelper;

        /**
         * The helper is built on the first call and reused; getWritableDatabase may create or
         * upgrade the database on that first call.
         */
        public SQLiteDatabase db() {
            if (openHelper == null) {
                openHelper = new DownloadInfoHelper();
            }
            return openHelper.getWritableDatabase();
        }

        public List<DownloadTask> getAll() {
            List<DownloadTask> tasks = new ArrayList<>();
            // Sorted by createdAt ascending, so the oldest task comes first; tasks with the same
            // createdAt come back in no set order.
            Cursor cursor = db().query(TABLE, null, null, null, null, null, "createdAt ASC");
            try {
                while (cursor.moveToNext()) {
                    tasks.add(toTask(cursor));
                }
            } finally {
                // Closed in finally, so an exception thrown by toTask does not leave the cursor
                // open.
                cursor.close();
            }
            return tasks;
        }

        public long replace(DownloadTask task) {
            return db().replace(TABLE, null, toValues(task));
        }

        public int update(DownloadTask task, String where, String[] args) {
            return db().update(TABLE, toValues(task), where, args);
        }

        public int delete(String where, String[] args) {
            // A null where clause deletes every row, and the return value is the number of rows
            // removed.
            return db().delete(TABLE, where, args);
        }

        /**
         * Column names must match those read in toTask, and several differ from the field names:
         * folder goes to targetFolder and status to state.
         */
        public static ContentValues toValues(DownloadTask task) {
            ContentValues values = new ContentValues();
            values.put("taskKey", task.taskKey);
            values.put("url", task.url);
            values.put("targetFolder", task.folder);
            values.put("targetPath", task.filePath);
            values.put("fileName", task.fileName);
            values.put("progress", task.progress);
            values.put("totalLength", task.totalSize);
            values.put("downloadLength", task.currentSize);
            values.put("networkSpeed", task.speed);
            values.put("state", task.status);
            values.put("createdAt", task.createdAt);
            values.put("updatedAt", task.updatedAt);
            // Only tag is written; info is not serialised here, so it survives a reload only if
            // tag already holds its JSON.
            values.put("extra", task.tag);
            return values;
        }

        /**
         * getColumnIndexOrThrow throws IllegalArgumentException if any column is missing, which
         * fails the whole read.
         */
        public static DownloadTask toTask(Cursor cursor) {
            DownloadTask task = new DownloadTask();
            task.taskKey = cursor.getString(cursor.getColumnIndexOrThrow("taskKey"));
            task.url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
            task.folder = cursor.getString(cursor.getColumnIndexOrThrow("targetFolder"));
            task.filePath = cursor.getString(cursor.getColumnIndexOrThrow("targetPath"));
            task.fileName = cursor.getString(cursor.getColumnIndexOrThrow("fileName"));
            task.progress = cursor.getFloat(cursor.getColumnIndexOrThrow("progress"));
            task.totalSize = cursor.getLong(cursor.getColumnIndexOrThrow("totalLength"));
            task.currentSize = cursor.getLong(cursor.getColumnIndexOrThrow("downloadLength"));
            task.speed = cursor.getLong(cursor.getColumnIndexOrThrow("networkSpeed"));
            task.status = cursor.getInt(cursor.getColumnIndexOrThrow("state"));
            task.createdAt = cursor.getLong(cursor.getColumnIndexOrThrow("createdAt"));
            task.updatedAt = cursor.getLong(cursor.getColumnIndexOrThrow("updatedAt"));
            task.tag = cursor.getString(cursor.getColumnIndexOrThrow("extra"));
            if (!TextUtils.isEmpty(task.tag)) {
                try {
                    // Bad JSON is printed and skipped, leaving info null while the other fields
                    // stay loaded.
                    task.info = GsonUtils.getGson().fromJson(task.tag, DownloadTask.TaskInfo.class);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
            return task;
        }
    }
}
