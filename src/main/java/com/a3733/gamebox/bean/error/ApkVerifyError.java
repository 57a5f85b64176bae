package com.a3733.gamebox.bean.error;

import com.google.gson.annotations.SerializedName;

/**
 * Reported when a downloaded apk fails a check against the value the server expects (pass).
 */
public class ApkVerifyError {

    @SerializedName("task_key")
    public String taskKey;
    @SerializedName("class_id")
    public String classId;
    @SerializedName("pass")
    public String pass;

    public ApkVerifyError(String taskKey, String classId, String pass) {
        this.taskKey = taskKey;
        this.classId = classId;
        this.pass = pass;
    }
}
