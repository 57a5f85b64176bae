package com.a3733.gamebox.bean.error;

import com.google.gson.annotations.SerializedName;

/**
 * Reported when a downloaded apk's signature MD5 differs from the one the server expects (pass).
 */
public class SignError extends ApkVerifyError {

    @SerializedName("sign")
    public String sign;

    public SignError(String taskKey, String classId, String pass, String sign) {
        super(taskKey, classId, pass);
        this.sign = sign;
    }
}
