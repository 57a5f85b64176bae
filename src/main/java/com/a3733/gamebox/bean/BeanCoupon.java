/*
 * A Gson-mapped, Serializable coupon record that extends JBeanBase and adds amounts, times, state
 * and a nested BeanAction, all read and written through plain getters and setters.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanCoupon extends JBeanBase implements Serializable {

    @SerializedName("id")
    public int id;
    @SerializedName("game_id")
    public String gameId;
    @SerializedName("title")
    public String title;
    @SerializedName("type")
    public int type;
    @SerializedName("state")
    public int state;
    @SerializedName("money")
    public String money;
    @SerializedName("reach_money")
    public String reachMoney;
    @SerializedName("package_name")
    public String packageName;
    @SerializedName("create_time")
    public long createTime;
    @SerializedName("expire_time")
    public long expireTime;
    @SerializedName("remark")
    public String remark;
    @SerializedName("take_status")
    public boolean getStatus;
    @SerializedName("action")
    public BeanAction action;
    @SerializedName("unit")
    public String unit;
    @SerializedName("period")
    public long period;

    public BeanAction getAction() {
        return action;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getGameId() {
        return gameId;
    }

    public int getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getPeriod() {
        return period;
    }

    public String getReachMoney() {
        return reachMoney;
    }

    public String getRemark() {
        return remark;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isGetStatus() {
        return getStatus;
    }

    public void setAction(BeanAction action) {
        this.action = action;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGetStatus(boolean getStatus) {
        this.getStatus = getStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPeriod(long period) {
        this.period = period;
    }

    public void setReachMoney(String reachMoney) {
        this.reachMoney = reachMoney;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * BeanAction is a non-static inner class holding a type string and an extra string.
     */
    public class BeanAction implements Serializable {

        @SerializedName("type")
        public String type;
        @SerializedName("extra")
        public String extra;

        public String getExtra() {
            return extra;
        }

        public String getType() {
            return type;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
