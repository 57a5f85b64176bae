/*
 * Holds a Gson-mapped response made of a status code, a time value, an ip string and a data object
 * whose JSON keys are numeric strings. Each key is bound to one String field by its
 * @SerializedName. The getters and setters only read and write those public fields.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Declares its own code field rather than extending JBeanBase, as the sibling response classes do.
 */
public class JBeanZybTag implements Serializable {

    @SerializedName("code")
    public int code;
    @SerializedName("data")
    public DataBean data;
    /**
     * Stored as an int, so a JSON number outside the int range makes Gson throw instead of
     * wrapping the value.
     */
    @SerializedName("time")
    public int time;
    @SerializedName("ip")
    public String ip;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * JSON keys made of digits cannot be Java identifiers, so each one maps to a field with a
     * leading $. Keys not listed here are skipped by Gson, and an absent key leaves its field
     * null.
     */
    public static class DataBean implements Serializable {
        @SerializedName("1")
        public String $1;
        @SerializedName("15")
        public String $15;
        @SerializedName("2")
        public String $2;
        @SerializedName("3")
        public String $3;
        @SerializedName("38")
        public String $38;
        @SerializedName("54")
        public String $54;
        @SerializedName("59")
        public String $59;
        @SerializedName("62")
        public String $62;
        @SerializedName("67")
        public String $67;

        public String get$1() {
            return $1;
        }

        public void set$1(String $1) {
            this.$1 = $1;
        }

        public String get$15() {
            return $15;
        }

        public void set$15(String $15) {
            this.$15 = $15;
        }

        public String get$2() {
            return $2;
        }

        public void set$2(String $2) {
            this.$2 = $2;
        }

        public String get$3() {
            return $3;
        }

        public void set$3(String $3) {
            this.$3 = $3;
        }

        public String get$38() {
            return $38;
        }

        public void set$38(String $38) {
            this.$38 = $38;
        }

        public String get$54() {
            return $54;
        }

        public void set$54(String $54) {
            this.$54 = $54;
        }

        public String get$59() {
            return $59;
        }

        public void set$59(String $59) {
            this.$59 = $59;
        }

        public String get$62() {
            return $62;
        }

        public void set$62(String $62) {
            this.$62 = $62;
        }

        public String get$67() {
            return $67;
        }

        public void set$67(String $67) {
            this.$67 = $67;
        }
    }
}
