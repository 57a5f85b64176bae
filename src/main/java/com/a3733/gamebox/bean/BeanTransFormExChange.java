/*
 * Carries one exchange entry parsed by Gson that pairs a coupon with its amounts and period. Money
 * values stay as Strings (money, reachMoney, rmbStr, zydStr), while ids, period and zyd are ints
 * that read as 0 when missing. Getters and setters pass fields through unchanged, so the String
 * fields can be null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanTransFormExChange implements Serializable{

    /**
     * A fixed serialVersionUID keeps Java serialization stable across builds as long as the field
     * layout stays compatible. Changing this value makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    public static final long serialVersionUID = -6316984206477923964L;
    @SerializedName("content")
    public String content;
    @SerializedName("coupon_id")
    public int couponId;
    @SerializedName("id")
    public int id;
    @SerializedName("is_task")
    public boolean isTask;
    @SerializedName("money")
    public String money;
    @SerializedName("period")
    public int period;
    @SerializedName("reach_money")
    public String reachMoney;
    @SerializedName("rmb_str")
    public String rmbStr;
    @SerializedName("zyd")
    public int zyd;
    @SerializedName("zyd_str")
    public String zydStr;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Named isIsTask to pair with the field isTask and with setIsTask.
     */
    public boolean isIsTask() {
        return isTask;
    }

    public void setIsTask(boolean isTask) {
        this.isTask = isTask;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public String getReachMoney() {
        return reachMoney;
    }

    public void setReachMoney(String reachMoney) {
        this.reachMoney = reachMoney;
    }

    public String getRmbStr() {
        return rmbStr;
    }

    public void setRmbStr(String rmbStr) {
        this.rmbStr = rmbStr;
    }

    public int getZyd() {
        return zyd;
    }

    public void setZyd(int zyd) {
        this.zyd = zyd;
    }

    public String getZydStr() {
        return zydStr;
    }

    public void setZydStr(String zydStr) {
        this.zydStr = zydStr;
    }
}
