/*
 * Gson-filled response with a free count, a boolean flag and a list of records, each record
 * carrying ids, numbers, strings and a create_time long. Every field is public and mirrored by a
 * getter and setter. Keys the JSON lacks leave defaults: 0, false or null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanGoldWon implements Serializable {

    @SerializedName("free_num")
    public int freeNum;
    /**
     * Read from is_watch. The accessors are isIsWatch and setIsWatch, and Gson sets the field
     * directly rather than calling them.
     */
    @SerializedName("is_watch")
    public boolean isWatch;
    @SerializedName("list")
    public List<ListBean> list;

    public static final long serialVersionUID = -7072608972849844866L;

    public int getFreeNum() {
        return freeNum;
    }

    public List<ListBean> getList() {
        return list;
    }

    public boolean isIsWatch() {
        return isWatch;
    }

    public void setFreeNum(int freeNum) {
        this.freeNum = freeNum;
    }

    public void setIsWatch(boolean watch) {
        isWatch = watch;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One record; it must remain Serializable because it is stored in list and serialized with the
     * outer object.
     */
    public static class ListBean implements Serializable {

        @SerializedName("create_date")
        public String createDate;
        /**
         * Both create_date as a String and create_time as a long are stored as received; nothing
         * here converts one into the other.
         */
        @SerializedName("create_time")
        public long createTime;
        @SerializedName("id")
        public int id;
        /**
         * The JSON key ip is bound to the int field ipX, and ip_str to a separate String. A
         * non-numeric value under ip makes Gson throw a JsonSyntaxException for the whole
         * response.
         */
        @SerializedName("ip")
        public int ipX;
        @SerializedName("ip_str")
        public String ipStr;
        /**
         * Kept as a String, so any leading zeros survive, which an int field would drop.
         */
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("num")
        public int num;
        /**
         * result and num are plain ints, with no constants here to interpret them.
         */
        @SerializedName("result")
        public int result;
        @SerializedName("rule_id")
        public int ruleId;
        @SerializedName("rule_name")
        public String ruleName;
        @SerializedName("show_goods_name")
        public String showGoodsName;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("uuid")
        public String uuid;

        /**
         * Fixed serialization id for the nested record class.
         */
        public static final long serialVersionUID = 9047208717461071045L;

        public String getCreateDate() {
            return createDate;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getIpStr() {
            return ipStr;
        }

        public int getIpX() {
            return ipX;
        }

        public String getMobile() {
            return mobile;
        }

        public int getNum() {
            return num;
        }

        public int getResult() {
            return result;
        }

        public int getRuleId() {
            return ruleId;
        }

        public String getRuleName() {
            return ruleName;
        }

        public String getShowGoodsName() {
            return showGoodsName;
        }

        public int getUserId() {
            return userId;
        }

        public String getUuid() {
            return uuid;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIpStr(String ipStr) {
            this.ipStr = ipStr;
        }

        public void setIpX(int ipX) {
            this.ipX = ipX;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public void setRuleId(int ruleId) {
            this.ruleId = ruleId;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }

        public void setShowGoodsName(String showGoodsName) {
            this.showGoodsName = showGoodsName;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
