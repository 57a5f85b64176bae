/*
 * Keeps the app-wide list of download tasks. Construction makes sure the download folder exists
 * under external storage, loads every saved task from the database, and turns any task left
 * preparing, waiting, started or paused back to idle with zero speed. Lookups go by taskKey. pause
 * signals a task's runner, and remove pauses first, then drops the task from the list, deletes its
 * file and deletes its database row. Each dao call here is made while holding the DatabaseHelper
 * lock.
 */
package app.download.task;

import android.os.Environment;
import android.text.TextUtils;

import com.a3733.gamebox.okserver.download.DownloadUIHandler;

import app.download.task.db.DatabaseHelper;
import app.base.ui.EventBus;
import app.text.TextBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class DownloadManager {

    public final static String DOWNLOAD_DIR = File.separator + "download" + File.separator;
    /**
     * Created eagerly when the class initializes, so the disk and database work in the constructor
     * runs the first time DownloadManager is used.
     */
    public static DownloadManager INSTANCE = new DownloadManager();

    public String downloadDir;
    public List<DownloadTask> tasks = Collections.synchronizedList(new ArrayList<>());
    public DownloadUIHandler uiHandler = new DownloadUIHandler();
    public ThreadPoolHolder executorHolder = new ThreadPoolHolder();

    public DownloadManager() {
        String rootDir = Environment.getExternalStorageDirectory() + DOWNLOAD_DIR;

        if (!TextBuilder.exists(rootDir)) {
            // 路径不存在，手动创建
            new File(rootDir).mkdirs();
        }
        downloadDir = rootDir;

        // 从数据库读取任务，并重置未完成任务的状态
        DatabaseHelper helper = DatabaseHelper.INSTANCE;
        helper.lock.lock();
        List<DownloadTask> tempTasks;
        try {
            tempTasks = helper.dao.getAll();
        } finally {
            helper.lock.unlock();
        }
        // The field now holds whatever list the dao returned, and findTask and remove iterate that
        // list; the null check below covers a null result.
        tasks = tempTasks;
        if (tasks != null && !tasks.isEmpty()) {
            for (DownloadTask task : tasks) {
                // Runners live only in memory, so no runner exists after a restart; any state that
                // implies a live runner is reset, and the task must be started again.
                if (task.status == DownloadTask.STATE_PREPARE
                        || task.status == DownloadTask.STATE_START
                        || task.status == DownloadTask.STATE_WAITING
                        || task.status == DownloadTask.STATE_PAUSE) {
                    // 状态改为未启动
                    task.status = DownloadTask.STATE_IDLE;
                    task.speed = 0;
                    DatabaseHelper.INSTANCE.update(task);
                }
            }
        }
    }

    public DownloadTask findTask(String taskKey) {
        for (DownloadTask task : tasks) {
            // taskKey is the receiver, so a null argument throws, while a task whose key is null
            // simply never matches; the first match wins.
            if (taskKey.equals(task.taskKey)) {
                return task;
            }
        }

        return null;
    }

    // 暂停或关闭下载
    public void pause(String taskKey) {
        DownloadTask task = findTask(taskKey);
        if (task == null) return;

        if (task.status == DownloadTask.STATE_START
                || task.status == DownloadTask.STATE_PREPARE
                || task.status == DownloadTask.STATE_WAITING) {
            DownloadTaskRunner runner = task.runner;
            if (runner != null) {
                // A task that is not yet moving bytes is published as paused right here. A started
                // task only gets the cancelled flag, and the background code publishes its pause
                // once writing stops.
                if (runner.task.status == DownloadTask.STATE_PREPARE || runner.task.status == DownloadTask.STATE_WAITING) {
                    runner.task.speed = 0;
                    runner.notifyStatus(DownloadTask.STATE_PAUSE, null, null);
                } else {
                    runner.cancelled = true;
                }
                runner.cancelRequested.set(true);
                // cancel(false) does not interrupt the pool thread; the running code notices
                // through its isCancelled checks between steps.
                runner.future.cancel(false);
            }
        }
    }

    // 删除
    public void remove(String taskKey) {
        DownloadTask task = findTask(taskKey);
        if (task == null) return;

        // Pausing first stops the runner, which lets the file be deleted below.
        pause(taskKey);

        for (ListIterator<DownloadTask> it = tasks.listIterator(); it.hasNext();) {
            DownloadTask temp = it.next();
            if (taskKey.equals(temp.taskKey)) {
                // 状态改为完全删除
                temp.status = DownloadTask.STATE_REMOVE;
                // The event bus and the task's own listener both see STATE_REMOVE before the task
                // leaves the list.
                EventBus.SingletonHolder.INSTANCE.bus.accept(temp);

                if (temp.listener != null) {
                    temp.listener.onRemove(temp);
                }
                temp.listener = null;
                // Removing through the iterator avoids changing the list behind the loop.
                it.remove();
                break;
            }
        }

        // 删除之后需要将下载的文件删除
        String path = task.filePath;
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists() && file.isFile()) {
                file.delete();
            }
        }

        DatabaseHelper helper = DatabaseHelper.INSTANCE;
        helper.lock.lock();
        try {
            helper.dao.delete("taskKey=?", new String[]{taskKey});
        } finally {
            helper.lock.unlock();
        }
    }

    public List<DownloadTask> getTasks() {
        return listTasks(false);
    }

    public List<DownloadTask> listTasks(boolean reSort) {
        // The sort works in place, so later getTasks calls also return the sorted order (see
        // DownloadTask.compareTo).
        if (reSort) Collections.sort(tasks);
        return tasks;
    }
}
