/*
 * Gson target for a reply whose data object holds totals, a text1 string and a list of
 * IxneLorRecycleRecordBean records. Each record mixes ids, times, a countdown, a nested BeanGame
 * and BeanStatus, and amount fields split between ints and floats. Gson fills all public fields by
 * key and the accessors only pass values through, so the totals are taken as sent and never
 * recomputed from the list. Each of the three classes fixes its own serialVersionUID for Java
 * serialization.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanIxneLorMyRecycle extends JBeanBase implements Serializable {

    public static final long serialVersionUID = -2296598940790299924L;
    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        public static final long serialVersionUID = 5337008968061140376L;

        @SerializedName("list")
        public List<IxneLorRecycleRecordBean> list;

        /**
         * recycle_count is sent on its own, and nothing here checks it against list.size().
         */
        @SerializedName("recycle_count")
        public int recycleCount;

        /**
         * Read as an int, so a fractional recycle_gold_sum such as 12.5 makes Gson throw instead
         * of rounding, failing the whole reply.
         */
        @SerializedName("recycle_gold_sum")
        public int recycleGoldSum;

        /**
         * Passed through as sent, and Gson leaves it null when the key is absent.
         */
        @SerializedName("text1")
        public String text1;

        public List<IxneLorRecycleRecordBean> getList() {
            return list;
        }

        public int getRecycleCount() {
            return recycleCount;
        }

        public int getRecycleGoldSum() {
            return recycleGoldSum;
        }

        public String getText1() {
            return text1;
        }

        public void setList(List<IxneLorRecycleRecordBean> list) {
            this.list = list;
        }

        public void setRecycleCount(int recycleCount) {
            this.recycleCount = recycleCount;
        }

        public void setRecycleGoldSum(int recycleGoldSum) {
            this.recycleGoldSum = recycleGoldSum;
        }

        public void setText1(String text1) {
            this.text1 = text1;
        }

        public static class IxneLorRecycleRecordBean implements Serializable {

            public static final long serialVersionUID = -1833222402369429649L;
            /**
             * app_id is an int here but a String in JBeanIxneLorManage.
             */
            @SerializedName("app_id")
            public int appId;
            /**
             * A missing countdown key leaves 0, so 0 means either absent or sent as zero.
             */
            @SerializedName("countdown")
            public long countdown;
            @SerializedName("create_time")
            public long createTime;
            /**
             * Nested object that is null when the game key is missing or null, so check it before
             * reading it.
             */
            @SerializedName("game")
            public BeanGame game;
            /**
             * id, mem_id and xh_id are ints here. Values beyond the int range, such as 2147483648,
             * make Gson throw.
             */
            @SerializedName("id")
            public int id;
            @SerializedName("mem_id")
            public int memId;
            @SerializedName("nickname")
            public String nickname;
            /**
             * Held as a float, which is exact for whole numbers only up to 16777216. For example,
             * 16777217 reads back as 16777216, and decimals such as 0.1 are stored approximately.
             */
            @SerializedName("pay_sum")
            public float paySum;
            /**
             * recycle_gold, recycle_ptb and redeem_ptb are ints while redeem_price and
             * redeem_price_gold are floats, so one record mixes whole and fractional amounts. Mind
             * the types when combining them.
             */
            @SerializedName("recycle_gold")
            public int recycleGold;
            @SerializedName("recycle_ptb")
            public int recyclePtb;
            @SerializedName("redeem_price")
            public float redeemPrice;
            /**
             * This is a separate key from redeem_price, and nothing here derives one from the
             * other.
             */
            @SerializedName("redeem_price_gold")
            public float redeemPriceGold;
            @SerializedName("redeem_ptb")
            public int redeemPtb;
            @SerializedName("status")
            public int status;
            /**
             * May be null while status holds a value, since the two come from separate keys.
             */
            @SerializedName("status_info")
            public BeanStatus statusInfo;
            @SerializedName("update_time")
            public long updateTime;
            @SerializedName("xh_id")
            public int xhId;

            public int getAppId() {
                return appId;
            }

            public long getCountdown() {
                return countdown;
            }

            public long getCreateTime() {
                return createTime;
            }

            public BeanGame getGame() {
                return game;
            }

            public int getId() {
                return id;
            }

            public int getMemId() {
                return memId;
            }

            public String getNickname() {
                return nickname;
            }

            public float getPaySum() {
                return paySum;
            }

            public int getRecycleGold() {
                return recycleGold;
            }

            public int getRecyclePtb() {
                return recyclePtb;
            }

            public float getRedeemPrice() {
                return redeemPrice;
            }

            public float getRedeemPriceGold() {
                return redeemPriceGold;
            }

            public int getRedeemPtb() {
                return redeemPtb;
            }

            public int getStatus() {
                return status;
            }

            public BeanStatus getStatusInfo() {
                return statusInfo;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public int getXhId() {
                return xhId;
            }

            public void setAppId(int appId) {
                this.appId = appId;
            }

            public void setCountdown(long countdown) {
                this.countdown = countdown;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setGame(BeanGame game) {
                this.game = game;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMemId(int memId) {
                this.memId = memId;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPaySum(float paySum) {
                this.paySum = paySum;
            }

            public void setRecycleGold(int recycleGold) {
                this.recycleGold = recycleGold;
            }

            public void setRecyclePtb(int recyclePtb) {
                this.recyclePtb = recyclePtb;
            }

            public void setRedeemPrice(float redeemPrice) {
                this.redeemPrice = redeemPrice;
            }

            public void setRedeemPriceGold(float redeemPriceGold) {
                this.redeemPriceGold = redeemPriceGold;
            }

            public void setRedeemPtb(int redeemPtb) {
                this.redeemPtb = redeemPtb;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatusInfo(BeanStatus statusInfo) {
                this.statusInfo = statusInfo;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public void setXhId(int xhId) {
                this.xhId = xhId;
            }
        }
    }
}
