/*
 * Holds one download's state, which is saved through the dao and shared by the manager, the runner
 * and the UI handler. Status moves through the STATE_ constants, and the runner writes progress,
 * sizes and speed while bytes arrive. compareTo puts unfinished tasks first, then orders by newest
 * updatedAt, newest createdAt and higher priority. equals looks at taskKey alone. The getters read
 * from the attached TaskInfo, not from the top-level fields with the same names.
 */
package app.download.task;

import com.lzy.okgo.request.BaseRequest;

import app.download.listener.BaseDownloadListener;
import app.download.task.db.ExtraData;

public class DownloadTask implements Comparable {

    /** 下载状态 */
    public final static int STATE_IDLE = 0;
    public final static int STATE_PREPARE = 1;
    public final static int STATE_WAITING = 2;
    public final static int STATE_START = 3;
    public final static int STATE_PAUSE = 4;
    public final static int STATE_FINISH = 5;
    public final static int STATE_ERROR = 6;
    public final static int STATE_REMOVE = 7;

    public int priority;

    public float progress;      //当前任务的下载的进度值 0.0f ~ 1.0f
    public long totalSize;      //当前任务的下载的总大小，单位是字节
    public long currentSize;    //当前任务下载的进度大小 ，单位是字节
    public int status = STATE_IDLE;        //当前任务下载状态
    public String folder;

    public String url;
    public String fileName;     //当前任务的文件名
    public String filePath;     //当前任务的完整文件路径
    public String tag;
    public BaseRequest request;     //当前任务的请求体
    public ExtraData extra = new ExtraData(); //下载任务附加信息

    public long speed;					// 当前下载速度
    public String taskKey;				// 任务key
    public long createdAt;				// 创建日期
    public long updatedAt;				// 更新日期
    // 任务信息
    public TaskInfo info;

    // 运行
    public BaseDownloadListener listener;
    /**
     * Read by DownloadManager.pause; when this is null, pause changes nothing.
     */
    public DownloadTaskRunner runner;

    @Override
    public int compareTo(Object o) {
        DownloadTask other = (DownloadTask) o;

        // Example: a finished task compared with an unfinished one returns 1, so finished tasks
        // sort to the end; of two unfinished tasks updated at 2000 and 1000 ms, the 2000 one sorts
        // first.
        if (status == STATE_FINISH && other.status != STATE_FINISH) return 1;
        if (status != STATE_FINISH && other.status == STATE_FINISH) return -1;

        if (updatedAt > other.updatedAt) return -1;
        if (updatedAt < other.updatedAt) return 1;

        if (createdAt > other.createdAt) return -1;
        if (createdAt < other.createdAt) return 1;

        if (priority > other.priority) return -1;
        if (priority < other.priority) return 1;

        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof DownloadTask)) {
            return false;
        }
        DownloadTask other = (DownloadTask) obj;
        // Two tasks with the same taskKey are equal whatever their other fields; a null taskKey on
        // this side throws.
        return taskKey.equals(other.taskKey);
    }

    /**
     * Each getter returns null when no TaskInfo is attached.
     */
    public String getFileName() { return info != null ? info.fileName : null; }
    public String getUrl() { return info != null ? info.url : null; }
    public String getTaskKey() { return info != null ? info.taskKey : null; }
    public String getTitle() { return info != null ? info.title : null; }
    public String getPackageName() { return info != null ? info.packageName : null; }
    public String getClassId() { return info != null ? info.classid : null; }

    public static class TaskInfo {
        public String taskKey;
        public String url;
        public String folder;
        public String fileName;
        public String mimeType;
        public int status;
        public String fileUrl;
        public String title;
        public String titlepic;
        public String packageName;
        public String version;
        public int versionCode;
        public String classid;
        public String licenseMd5;
    }
}
