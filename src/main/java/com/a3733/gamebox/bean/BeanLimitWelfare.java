/*
 * Gson-filled response in three levels. The top object holds gold, text, daily_url and a list of
 * ListBean; each ListBean holds an id, start and end time strings and a list of InfoBean; each
 * InfoBean holds ids, a name and int counts. Every class implements Serializable with a fixed id,
 * so the whole tree can be serialized as one object. Absent keys leave null lists and 0 counts.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanLimitWelfare implements Serializable {

    /**
     * gold is a String here, unlike the int gold in BeanGoldRaffle, so numeric use needs parsing.
     */
    @SerializedName("gold")
    public String gold;
    @SerializedName("text")
    public String text;
    @SerializedName("daily_url")
    public String dailyUrl;
    @SerializedName("list")
    public List<ListBean> list;

    /**
     * Fixed serialization id; keeping it unchanged lets serialized copies be read after the class
     * changes.
     */
    public static final long serialVersionUID = -7801928250101933186L;

    public String getDailyUrl() {
        return dailyUrl;
    }

    public String getGold() {
        return gold;
    }

    public List<BeanLimitWelfare.ListBean> getList() {
        return list;
    }

    public String getText() {
        return text;
    }

    public void setDailyUrl(String dailyUrl) {
        this.dailyUrl = dailyUrl;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class ListBean implements Serializable {

        @SerializedName("id")
        public int id;
        /**
         * start_time and end_time are kept as received Strings; nothing here parses or compares
         * them.
         */
        @SerializedName("start_time")
        public String startTime;
        @SerializedName("end_time")
        public String endTime;
        @SerializedName("info")
        public List<InfoBean> info;

        public static final long serialVersionUID = 6609562927301611062L;

        public int viewType;

        public String getEndTime() {
            return endTime;
        }

        public int getId() {
            return id;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getViewType() {
            return viewType;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        /**
         * Nested inside ListBean rather than in the top class, so code outside refers to it as
         * BeanLimitWelfare.ListBean.InfoBean.
         */
        public static class InfoBean implements Serializable {

            @SerializedName("id")
            public int id;
            @SerializedName("ex_id")
            public int exId;
            @SerializedName("goods_name")
            public String goodsName;
            @SerializedName("ex_goods_id")
            public int exGoodsId;
            @SerializedName("use_gold_num")
            public int useGoldNum;
            /**
             * max_ex_num and rest_num are separate ints from the JSON; this class neither derives
             * one from the other nor checks that rest_num stays within max_ex_num.
             */
            @SerializedName("max_ex_num")
            public int maxExNum;
            @SerializedName("rest_num")
            public int restNum;
            /**
             * ex_status is a raw int code, with no constants defined here to name its values.
             */
            @SerializedName("ex_status")
            public int exStatus;

            /**
             * Each nested level carries its own fixed id, because Java serialization checks every
             * class in the object graph separately.
             */
            public static final long serialVersionUID = -3511719141771238056L;

            public int getExGoodsId() {
                return exGoodsId;
            }

            public int getExId() {
                return exId;
            }

            public int getExStatus() {
                return exStatus;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public int getId() {
                return id;
            }

            public int getMaxExNum() {
                return maxExNum;
            }

            public int getRestNum() {
                return restNum;
            }

            public int getUseGoldNum() {
                return useGoldNum;
            }

            public void setExGoodsId(int exGoodsId) {
                this.exGoodsId = exGoodsId;
            }

            public void setExId(int exId) {
                this.exId = exId;
            }

            public void setExStatus(int exStatus) {
                this.exStatus = exStatus;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMaxExNum(int maxExNum) {
                this.maxExNum = maxExNum;
            }

            public void setRestNum(int restNum) {
                this.restNum = restNum;
            }

            public void setUseGoldNum(int useGoldNum) {
                this.useGoldNum = useGoldNum;
            }
        }
    }
}
