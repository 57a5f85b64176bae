/*
 * Parses a response whose data key holds a received flag and a coupon list. DataBean.getCoupon and
 * the String getters of CouponBean replace null with an empty list or an empty string, so callers
 * can use them without null checks. The int, long and boolean fields fall back to Java defaults, 0
 * or false, when a key is missing. Only the public fields themselves expose the nulls.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JBeanFirstCoupon extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Implements Serializable, as does CouponBean, so the parsed data can go through Java
     * serialization; JBeanFirstCoupon does not declare the interface itself.
     */
    public static class DataBean implements Serializable {

        /**
         * is_receive maps to isReceive; the accessors are isReceive() and setReceive(), following
         * JavaBean boolean naming, while Gson reads and writes the field itself.
         */
        @SerializedName("is_receive")
        public boolean isReceive;
        @SerializedName("coupon")
        public List<CouponBean> coupon;

        public List<CouponBean> getCoupon() {
            // For a response with "coupon": null this returns a fresh empty ArrayList on each
            // call; items added to it are not kept, so use setCoupon to attach a list.
            return coupon == null ? new ArrayList<>() : coupon;
        }

        public boolean isReceive() {
            return isReceive;
        }

        public void setCoupon(List<CouponBean> coupon) {
            this.coupon = coupon;
        }

        public void setReceive(boolean receive) {
            isReceive = receive;
        }
    }

    /**
     * One coupon as sent by the server: ids and amounts are text, counts and flags are ints, times
     * are longs.
     */
    public static class CouponBean implements Serializable {

        @SerializedName("id")
        public String id;
        @SerializedName("game_id")
        public String gameId;
        @SerializedName("type")
        public int type;
        /**
         * Amount kept as text; getMoney turns null into "", so check for the empty string before
         * parsing it.
         */
        @SerializedName("money")
        public String money;
        @SerializedName("tip")
        public String tip;
        /**
         * max_take, period, shape_type, show_icon and push are read as plain ints; missing keys
         * give 0.
         */
        @SerializedName("max_take")
        public int maxTake;
        @SerializedName("period")
        public int period;
        /**
         * A missing start_date or end_date leaves 0, which cannot be told apart from a real 0.
         */
        @SerializedName("start_date")
        public long startDate;
        @SerializedName("end_date")
        public long endDate;
        @SerializedName("shape_type")
        public int shapeType;
        @SerializedName("show_icon")
        public int showIcon;
        @SerializedName("create_time")
        public long createTime;
        @SerializedName("update_time")
        public long updateTime;
        @SerializedName("push")
        public int push;
        /**
         * is_take maps to isTake, with accessors isTake() and setTake().
         */
        @SerializedName("is_take")
        public boolean isTake;
        @SerializedName("status")
        public int status;
        @SerializedName("reach_money")
        public String reachMoney;

        public long getCreateTime() {
            return createTime;
        }

        public long getEndDate() {
            return endDate;
        }

        public String getGameId() {
            // Null becomes "" here, as in getId, getMoney, getReachMoney and getTip; the field
            // itself keeps null.
            return gameId == null ? "" : gameId;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public int getMaxTake() {
            return maxTake;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }

        public int getPeriod() {
            return period;
        }

        public int getPush() {
            return push;
        }

        public String getReachMoney() {
            return reachMoney == null ? "" : reachMoney;
        }

        public int getShapeType() {
            return shapeType;
        }

        public int getShowIcon() {
            return showIcon;
        }

        public long getStartDate() {
            return startDate;
        }

        public int getStatus() {
            return status;
        }

        public String getTip() {
            return tip == null ? "" : tip;
        }

        public int getType() {
            return type;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public boolean isTake() {
            return isTake;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMaxTake(int maxTake) {
            this.maxTake = maxTake;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        public void setPush(int push) {
            this.push = push;
        }

        public void setReachMoney(String reachMoney) {
            this.reachMoney = reachMoney;
        }

        public void setShapeType(int shapeType) {
            this.shapeType = shapeType;
        }

        public void setShowIcon(int showIcon) {
            this.showIcon = showIcon;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTake(boolean take) {
            isTake = take;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }

}
