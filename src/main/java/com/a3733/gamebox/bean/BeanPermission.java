package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One permission a game asks for: its name and what it is used for.
 */
public class BeanPermission implements Serializable {

    @SerializedName("name")
    public String name;
    @SerializedName("content")
    public String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
