/*
 * Holds one JSON response that Gson fills field by field through the @SerializedName keys: a list
 * of dial entries, a list of top-reward records, several display strings, two gold amounts kept as
 * strings, and three int counters. Every field is public and also has a plain getter and setter,
 * so direct access and the accessors read and write the same value. Keys missing from the JSON
 * leave Java defaults: null for strings and lists, 0 for the ints.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 金币转盘
 */
public class BeanGoldDial implements Serializable {

    /**
     * Entries keep the order they had in the response; the list is null when the key is absent, so
     * callers must check before iterating.
     */
    @SerializedName("dial_list")
    public List<DialListBean> dialList;
    @SerializedName("max_reward")
    public List<MaxRewardBean> maxReward;
    @SerializedName("box_text")
    public String boxText;
    @SerializedName("text")
    public String text;
    /**
     * Kept as a String rather than a number, so any arithmetic needs parsing first; the same holds
     * for tenGold.
     */
    @SerializedName("one_gold")
    public String oneGold;
    @SerializedName("ten_gold")
    public String tenGold;
    /**
     * Plain int counters; a missing key or a JSON null leaves 0, which cannot be told apart from a
     * real zero.
     */
    @SerializedName("all_num")
    public int allNum;
    @SerializedName("bless_num")
    public int blessNum;
    @SerializedName("box_status")
    public int boxStatus;
    @SerializedName("box_content")
    public String boxContent;

    /**
     * Fixed serialization id: Java serialization checks it on read, so changing it makes
     * previously serialized instances fail to deserialize.
     */
    public static final long serialVersionUID = 4517779922405385281L;

    public int getAllNum() {
        return allNum;
    }

    public int getBlessNum() {
        return blessNum;
    }

    public String getBoxContent() {
        return boxContent;
    }

    public int getBoxStatus() {
        return boxStatus;
    }

    public String getBoxText() {
        return boxText;
    }

    public List<DialListBean> getDialList() {
        return dialList;
    }

    public List<MaxRewardBean> getMaxReward() {
        return maxReward;
    }

    public String getOneGold() {
        return oneGold;
    }

    public String getTenGold() {
        return tenGold;
    }

    public String getText() {
        return text;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public void setBlessNum(int blessNum) {
        this.blessNum = blessNum;
    }

    public void setBoxContent(String boxContent) {
        this.boxContent = boxContent;
    }

    public void setBoxStatus(int boxStatus) {
        this.boxStatus = boxStatus;
    }

    public void setBoxText(String boxText) {
        this.boxText = boxText;
    }

    public void setDialList(List<DialListBean> dialList) {
        this.dialList = dialList;
    }

    public void setMaxReward(List<MaxRewardBean> maxReward) {
        this.maxReward = maxReward;
    }

    public void setOneGold(String oneGold) {
        this.oneGold = oneGold;
    }

    public void setTenGold(String tenGold) {
        this.tenGold = tenGold;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * One top-reward record with both values as strings; it must stay Serializable because its
     * instances sit inside maxReward and are written along with the outer object.
     */
    public static class MaxRewardBean implements Serializable {
        @SerializedName("num")
        public String num;
        @SerializedName("nickname")
        public String nickname;

        public static final long serialVersionUID = 2394514694069946715L;

        public String getNickname() {
            return nickname;
        }

        public String getNum() {
            return num;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }

    /**
     * One dial entry: ratio is a double, id and awardGoldNum are ints. It has the same five keys
     * and types as BeanGoldRaffle.ListBean, but the two are separate types, so a list of one
     * cannot be assigned to the other.
     */
    public static class DialListBean implements Serializable {
        @SerializedName("award_gold_num")
        public int awardGoldNum;
        @SerializedName("goods_icon_url")
        public String goodsIconUrl;
        @SerializedName("goods_name")
        public String goodsName;
        @SerializedName("id")
        public int id;
        @SerializedName("ratio")
        public double ratio;

        public static final long serialVersionUID = -831004362635296511L;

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
