/*
 * Runs one DownloadTask on the shared pool. start, on the caller's thread, marks the task
 * preparing, can clear the old file, and queues the work. doInBackground, on a pool thread, issues
 * a resumable GET and streams the body into the file through ProgressFile. Each status change goes
 * through notifyStatus, which stamps updatedAt, writes the task to the database under the helper
 * lock and posts a message to the UI handler. Pausing works through the cancel flags that
 * DownloadManager.pause sets: the background code checks isCancelled at each step and stops
 * writing. A runner can be started only once.
 */
package app.download.task;

import android.os.Message;
import android.text.TextUtils;

import com.a3733.gamebox.okserver.download.DownloadUIHandler;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.utils.HttpUtils;
import com.lzy.okgo.utils.OkLogger;

import app.download.concurrent.AbstractTask;
import app.download.concurrent.TaskRunnable;
import app.download.listener.BaseDownloadListener;
import app.download.task.db.DatabaseHelper;
import app.text.TextBuilder;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.concurrent.ThreadPoolExecutor;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTaskRunner extends AbstractTask<Void, DownloadTask, DownloadTask> {

    public boolean deleteExisting;
    public DownloadTask task;
    public long startTime;
    public boolean cancelled;
    public DownloadUIHandler uiHandler;

    /**
     * Attaches the listener to the task, replacing any earlier one.
     */
    public DownloadTaskRunner(DownloadTask task, boolean deleteExisting, BaseDownloadListener listener) {
        this.task = task;
        this.deleteExisting = deleteExisting;
        task.listener = listener;
        uiHandler = DownloadManager.INSTANCE.uiHandler;
    }

    public void start() {
        ThreadPoolExecutor executor = DownloadManager.INSTANCE.executorHolder.getPool();
        Void[] params = new Void[0];
        // A second start throws before any state changes.
        if (executed) {
            throw new IllegalStateException("Cannot execute task: the task is already executed.");
        }
        executed = true;
        OkLogger.e(TextBuilder.create("onPreExecute:").append(task.fileName).toString());

        task.speed = 0;
        notifyStatus(DownloadTask.STATE_PREPARE, null, null);
        if (task.listener != null) task.listener.onStart(task);

        // With deleteExisting set, the file and the counters are cleared so the fetch starts from
        // zero; the flag is then reset.
        if (deleteExisting) {
            HttpUtils.deleteFile(task.filePath);
            task.progress = 0;
            task.currentSize = 0;
            task.totalSize = 0;
            deleteExisting = false;
        }
        worker.params = params;
        // The task is already published as preparing, so while it waits in the queue a pause is
        // handled entirely by DownloadManager.pause.
        executor.execute(runnable = new TaskRunnable(null, future));
    }

    /**
     * The fetch, on a pool thread: a GET of the task's URL, resumed from the bytes already in the
     * file with a Range header, written through ProgressFile, then finished, paused or failed.
     */
    @Override
    public DownloadTask doInBackground(Void... params) {
        // A pause while waiting was already published by DownloadManager.pause.
        if (isCancelled()) return task;
        // startTime is the base for the speed that ProgressFile computes.
        startTime = System.currentTimeMillis();
        notifyStatus(DownloadTask.STATE_WAITING, null, null);

        if (TextUtils.isEmpty(task.filePath)) {
            task.filePath = new File(task.folder, task.fileName).getAbsolutePath();
        }
        File file = new File(task.filePath);
        // Bytes already on disk are the resume point. Example: a 4000-byte file with totalSize
        // 10000 resumes at 4000, while with totalSize 4000 it finishes without any request.
        long startPos = file.exists() ? file.length() : 0;
        if (startPos > 0 && task.totalSize > 0 && startPos >= task.totalSize) {
            finish();
            return task;
        }

        // A prepared request is used as given; otherwise the runner builds a plain GET of
        // task.url.
        BaseRequest request = task.request != null ? task.request : OkGo.get(task.url);
        if (startPos > 0) {
            request.headers("Range", "bytes=" + startPos + "-");
        }
        Response response = null;
        try {
            response = request.execute();
            if (isCancelled()) {
                notifyPauseIfRunning();
                return task;
            }
            int code = response.code();
            // A 416 means the server rejected the range. It counts as done only when the file
            // already reaches the known size; otherwise it falls through to the error below.
            if (code == 416 && task.totalSize > 0 && startPos >= task.totalSize) {
                finish();
                return task;
            }
            if (code != 200 && code != 206) {
                task.speed = 0;
                notifyStatus(DownloadTask.STATE_ERROR, "服务器数据错误:" + code, null);
                return task;
            }
            ResponseBody body = response.body();
            if (code == 200) {
                // The server sent the whole file, so it is written again from the start.
                startPos = 0;
            }
            long length = body.contentLength();
            // contentLength is -1 when the size is unknown; totalSize then stays -1 until the end,
            // where it takes the file length. Example: resuming at 4000 with a 206 of 6000 bytes
            // gives totalSize 10000.
            task.totalSize = length >= 0 ? startPos + length : -1;
            task.currentSize = startPos;

            ProgressFile out = new ProgressFile(file, "rw", startPos);
            // Truncating at startPos means a 200 response rewrites the file from empty, and a 206
            // appends right after the kept bytes.
            out.setLength(startPos);
            out.seek(startPos);
            if (isCancelled()) {
                out.close();
                notifyPauseIfRunning();
                return task;
            }
            notifyStatus(DownloadTask.STATE_START, null, null);
            // transfer closes the file and both streams itself.
            transfer(body.byteStream(), out);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            if (isCancelled()) {
                notifyPauseIfRunning();
            } else {
                task.speed = 0;
                notifyStatus(DownloadTask.STATE_ERROR, e.getMessage(), e);
            }
            return task;
        } finally {
            if (response != null) response.close();
        }

        // transfer publishes its own failures as STATE_ERROR instead of throwing, so that status
        // is checked here.
        if (task.status == DownloadTask.STATE_ERROR) return task;
        if (isCancelled()) {
            notifyPauseIfRunning();
            return task;
        }
        if (task.totalSize < 0) {
            task.totalSize = file.length();
        }
        // A stream that ended early leaves the file short of totalSize; it is reported as
        // interrupted, and the bytes stay for a later resume.
        if (file.length() < task.totalSize) {
            task.speed = 0;
            notifyStatus(DownloadTask.STATE_ERROR, "下载中断", null);
            return task;
        }
        finish();
        return task;
    }

    public final void finish() {
        // This runs both after a full transfer and when the file was already complete, so the
        // sizes come from totalSize rather than from bytes written.
        task.currentSize = task.totalSize;
        task.progress = 1.0f;
        task.speed = 0;
        notifyStatus(DownloadTask.STATE_FINISH, null, null);
    }

    /**
     * Only a task paused while its bytes were moving publishes the pause here; the others were
     * published by DownloadManager.pause.
     */
    public final void notifyPauseIfRunning() {
        if (cancelled) {
            task.speed = 0;
            notifyStatus(DownloadTask.STATE_PAUSE, null, null);
        }
    }

    /**
     * Returns the bytes copied in this call, or -1 for a null stream. The cancel check runs after
     * each read, so a buffer of up to 50 KB read just before a pause is dropped unwritten; the
     * next resume fetches it again from the file length.
     */
    public final int transfer(InputStream in, ProgressFile file) throws IOException {
        if (null == in) {
            return -1;
        }
        int count = 0;
        byte[] buffer = new byte[50 * 1024];
        int read = 0;
        BufferedInputStream bis = new BufferedInputStream(in, 50 * 1024);
        try {
            while ((read = bis.read(buffer, 0, 50 * 1024)) != -1) {
                if (isCancelled()) break;
                file.write(buffer, 0, read);
                count += read;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // The error is published, not rethrown, so doInBackground sees it only through
            // task.status.
            notifyStatus(DownloadTask.STATE_ERROR, ex.getMessage(), ex);
        } finally {
            try {
                file.close();
                bis.close();
                in.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return count;
    }

    /**
     * Called from the pool thread and from the threads that call start or pause. The lock covers
     * only the database write, and the UI handler receives this same task object.
     */
    public final void notifyStatus(int status, String msg, Exception error) {
        this.task.status = status;
        DatabaseHelper helper = DatabaseHelper.INSTANCE;
        helper.lock.lock();
        try {
            this.task.updatedAt = System.currentTimeMillis();
            helper.dao.update(this.task, "taskKey=?", new String[]{this.task.taskKey});
        } finally {
            helper.lock.unlock();
        }

        DownloadUIHandler.TaskMessage message = new DownloadUIHandler.TaskMessage();
        message.task = this.task;
        message.state = status;
        // The message text travels in the taskKey field of TaskMessage.
        message.taskKey = msg;
        message.exception = error;

        Message m = uiHandler.obtainMessage();
        m.obj = message;
        uiHandler.sendMessage(m);
    }

    /**
     * A RandomAccessFile whose writes also update the task's size, speed and progress. offset
     * starts at the resume point, so currentSize includes the bytes from earlier runs.
     */
    public final class ProgressFile extends RandomAccessFile {

        public long offset = 0;
        public long bytesWritten = 0;
        public long lastNotifyTime;

        public ProgressFile(File file, String mode, long seek) throws FileNotFoundException {
            super(file, mode);
            offset = seek;
            lastNotifyTime = System.currentTimeMillis();
        }

        @Override
        public void write(byte[] buffer, int offset, int count) throws IOException {
            super.write(buffer, offset, count);

            bytesWritten += count;
            this.offset += count;

            DownloadTaskRunner.this.task.currentSize = this.offset;

            // Speed counts only the bytes written in this run, averaged over whole seconds since
            // doInBackground began, with a minimum of one second. Example: 3,000,000 bytes written
            // 2.7 s in gives 2 s and 1,500,000 bytes per second.
            long time = (System.currentTimeMillis() - startTime) / 1000;
            if (time == 0) time += 1;
            long speed = bytesWritten / time;

            DownloadTaskRunner.this.task.speed = speed;
            // Progress stays 0 while totalSize is unknown (-1).
            float newProgress = DownloadTaskRunner.this.task.totalSize > 0
                    ? (float)this.offset * 1.0f / DownloadTaskRunner.this.task.totalSize : 0f;
            DownloadTaskRunner.this.task.progress = newProgress;
            //every 0.5s notify the progress
            if (System.currentTimeMillis() - lastNotifyTime >= 500 || newProgress == 1.0f) {
                notifyStatus(DownloadTask.STATE_START, null, null);
                lastNotifyTime = System.currentTimeMillis();
            }
        }
    }
}
