package com.a3733.gamebox.bean.error;

import com.google.gson.annotations.SerializedName;

/**
 * Reported when a downloaded apk's signature MD5 differs from the one the server expects (pass).
 */
public class SignError {

    @SerializedName("task_key")
    public String taskKey;
    @SerializedName("class_id")
    public String classId;
    @SerializedName("pass")
    public String pass;
    @SerializedName("sign")
    public String sign;

    public SignError(String taskKey, String classId, String pass, String sign) {
        this.taskKey = taskKey;
        this.classId = classId;
        this.pass = pass;
        this.sign = sign;
    }
}
