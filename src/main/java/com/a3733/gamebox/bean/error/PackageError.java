package com.a3733.gamebox.bean.error;

import com.google.gson.annotations.SerializedName;

/**
 * Reported when a downloaded apk's package name differs from the one the server expects (pass).
 */
public class PackageError extends ApkVerifyError {

    @SerializedName("package_name")
    public String packageName;

    public PackageError(String taskKey, String classId, String pass, String packageName) {
        super(taskKey, classId, pass);
        this.packageName = packageName;
    }
}
