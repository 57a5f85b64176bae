package com.a3733.gamebox.bean.homepage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The notice shown when a game the user subscribed to has come online.
 */
public class BeanHomeSubscribeGame implements Serializable {

    @SerializedName("notice_word")
    public String noticeWord;

    public String getNoticeWord() {
        return noticeWord;
    }
}
