// Stand-in for okgo's HttpUtils: the file helper the download runner calls.
package com.lzy.okgo.utils;

import android.text.TextUtils;

import java.io.File;

public class HttpUtils {

    /** Deletes the file at path; true when nothing is left there. */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) return true;
        File file = new File(path);
        if (!file.exists()) return true;
        if (file.isFile()) {
            boolean deleted = file.delete();
            OkLogger.e("deleteFile:" + deleted + " path:" + path);
            return deleted;
        }
        return false;
    }
}
