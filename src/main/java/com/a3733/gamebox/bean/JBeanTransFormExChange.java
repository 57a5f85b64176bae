/*
 * Maps a response whose "data" object has "money" and "reach_money" strings and an "expire_time"
 * number. @SerializedName binds the snake_case keys to camelCase fields, so the annotations, not
 * the field names, must match the JSON.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JBeanTransFormExChange extends JBeanBase implements Serializable {

    public static final long serialVersionUID = 6580815210295295023L;

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        public static final long serialVersionUID = -5868467406157757010L;
        /**
         * money and reachMoney are kept as Strings, so any arithmetic on them needs the caller to
         * parse them first.
         */
        @SerializedName("money")
        public String money;
        @SerializedName("reach_money")
        public String reachMoney;
        /**
         * A missing "expire_time" leaves this at 0, since it is a primitive long.
         */
        @SerializedName("expire_time")
        public long expireTime;

        public long getExpireTime() {
            return expireTime;
        }

        public String getMoney() {
            return money;
        }

        public String getReachMoney() {
            return reachMoney;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setReachMoney(String reachMoney) {
            this.reachMoney = reachMoney;
        }
    }
}
