package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The envelope every response shares: {code, msg, data, points, time}. BaseHttpClient parses the
 * response into a subclass, which adds its own "data" field; code 1 is success and any other code
 * is handed to onFailure with msg. points lists the rewards earned by the request, if any.
 */
public class JBeanBase implements Serializable {

    @SerializedName("code")
    public int code;

    @SerializedName("msg")
    public String msg;

    @SerializedName("points")
    public List<BeanPoints> points;

    /**
     * Server time in seconds; screens that show cached data compare it with the device clock.
     */
    @SerializedName("time")
    public long time;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<BeanPoints> getPoints() {
        return points;
    }

    public void setPoints(List<BeanPoints> points) {
        this.points = points;
    }

    public long getTime() {
        return time;
    }
}
