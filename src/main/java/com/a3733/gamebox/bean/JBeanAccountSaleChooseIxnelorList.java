/*
 * Models a Gson-parsed response whose data block holds a list of IxnelorBean entries. Each entry
 * has ids, a day count, a nickname, a paid amount kept as text, a StatusInfo and a list of
 * BeanPlatform. StatusInfo pairs a display string with a numeric code and a color string. Every
 * getter returns its field as parsed, so a missing key reaches callers as null, 0 or an unset
 * list.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanAccountSaleChooseIxnelorList extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public static class DataBean {
        @SerializedName("list")
        public List<IxnelorBean> list;

        /**
         * Returns null when the payload has no list key, so callers must check before iterating.
         */
        public List<IxnelorBean> getList() {
            return list;
        }

        public void setList(List<IxnelorBean> list) {
            this.list = list;
        }
    }

    public static class IxnelorBean implements Serializable {

        @SerializedName("id")
        public String id;

        @SerializedName("xh_id")
        public String xhId;

        /**
         * Parsed as an int, so a missing xh_days leaves 0.
         */
        @SerializedName("xh_days")
        public int xhDays;

        @SerializedName("nickname")
        public String nickname;

        /**
         * The key is the camel-case paySum, unlike the snake-case keys around it. The value is
         * kept as a String, so a sum needs parsing before any arithmetic.
         */
        @SerializedName("paySum")
        public String paySum;

        @SerializedName("status_info")
        public StatusInfo statusInfo;

        @SerializedName("platforms")
        public List<BeanPlatform> platforms;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPaySum() {
            return paySum;
        }

        public List<BeanPlatform> getPlatforms() {
            return platforms;
        }

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public int getXhDays() {
            return xhDays;
        }

        public String getXhId() {
            return xhId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPaySum(String paySum) {
            this.paySum = paySum;
        }

        public void setPlatforms(List<BeanPlatform> platforms) {
            this.platforms = platforms;
        }

        public void setStatusInfo(StatusInfo statusInfo) {
            this.statusInfo = statusInfo;
        }

        public void setXhDays(int xhDays) {
            this.xhDays = xhDays;
        }

        public void setXhId(String xhId) {
            this.xhId = xhId;
        }
    }

    public static class StatusInfo implements Serializable {

        @SerializedName("str")
        public String str;

        /**
         * Read separately from str and color. A missing code reads as 0, so a code of 0 cannot be
         * told apart from no code at all.
         */
        @SerializedName("code")
        public int code;

        @SerializedName("color")
        public String color;

        public int getCode() {
            return code;
        }

        public String getColor() {
            return color;
        }

        public String getStr() {
            return str;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setStr(String str) {
            this.str = str;
        }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
