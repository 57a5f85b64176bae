package com.a3733.gamebox.bean.error;

import com.google.gson.annotations.SerializedName;

/**
 * Reported when a downloaded apk's package name differs from the one the server expects (pass).
 */
public class PackageError {

    @SerializedName("task_key")
    public String taskKey;
    @SerializedName("class_id")
    public String classId;
    @SerializedName("pass")
    public String pass;
    @SerializedName("package_name")
    public String packageName;

    public PackageError(String taskKey, String classId, String pass, String packageName) {
        this.taskKey = taskKey;
        this.classId = classId;
        this.pass = pass;
        this.packageName = packageName;
    }
}
