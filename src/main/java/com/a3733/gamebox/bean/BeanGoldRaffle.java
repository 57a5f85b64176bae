/*
 * Gson-filled result holding an int gold value, a free count, a message, a total count, a box
 * status code and a list of entries. Each field can be read directly or through its getter and
 * setter. Absent keys leave 0 or null, so the list may be null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 金币抽奖
 */
public class BeanGoldRaffle implements Serializable {

    /**
     * Counts arrive as ints; a missing key or a JSON null keeps 0.
     */
    @SerializedName("free_num")
    public int freeNum;
    @SerializedName("gold")
    public int gold;
    @SerializedName("message")
    public String message;
    @SerializedName("all_num")
    public int allNum;
    @SerializedName("box_status")
    public int boxStatus;
    /**
     * Entries with the same keys as BeanGoldDial.DialListBean; null if the response omits the key.
     */
    @SerializedName("list")
    public List<ListBean> list;

    /**
     * Fixed id, so serialized copies stay readable after unrelated edits to the class.
     */
    public static final long serialVersionUID = -4312991376743169820L;

    public int getAllNum() {
        return allNum;
    }

    public int getBoxStatus() {
        return boxStatus;
    }

    public int getFreeNum() {
        return freeNum;
    }

    public int getGold() {
        return gold;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public void setBoxStatus(int boxStatus) {
        this.boxStatus = boxStatus;
    }

    public void setFreeNum(int freeNum) {
        this.freeNum = freeNum;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Element type of list. It is a class distinct from BeanGoldDial.DialListBean despite
     * identical fields, and it must stay Serializable for the outer object to serialize.
     */
    public static class ListBean implements Serializable {

        @SerializedName("award_gold_num")
        public int awardGoldNum;
        @SerializedName("goods_icon_url")
        public String goodsIconUrl;
        @SerializedName("goods_name")
        public String goodsName;
        @SerializedName("id")
        public int id;
        /**
         * The only floating-point field; the other numeric values here are ints.
         */
        @SerializedName("ratio")
        public double ratio;

        public static final long serialVersionUID = 4055467493999075493L;

        public int getAwardGoldNum() {
            return awardGoldNum;
        }

        public String getGoodsIconUrl() {
            return goodsIconUrl;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getId() {
            return id;
        }

        public double getRatio() {
            return ratio;
        }

        public void setAwardGoldNum(int awardGoldNum) {
            this.awardGoldNum = awardGoldNum;
        }

        public void setGoodsIconUrl(String goodsIconUrl) {
            this.goodsIconUrl = goodsIconUrl;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRatio(double ratio) {
            this.ratio = ratio;
        }
    }

}
