/*
 * Represents one record that Gson parses from JSON. It combines identifiers, status values,
 * several timestamps, amounts kept as int or String, and lists of platforms, servers and trade
 * history entries. Two static beans nested below shape the status info and server entries, and the
 * recycle field holds another BeanPickUp, so the data forms a tree that both Gson and Java
 * serialization walk recursively. Every accessor is a plain field read or write with no conversion
 * or validation.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanPickUp implements Serializable{

    /**
     * Types are mixed exactly as the JSON delivers them, with id as an int and memId as a String.
     * Absent int and long keys leave 0, and absent strings, objects and lists leave null.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("mem_id")
    public String memId;
    @SerializedName("app_id")
    public int appId;
    /**
     * game is null when the JSON has no game object, so callers check before dereferencing.
     */
    @SerializedName("game")
    public BeanGame game;
    @SerializedName("device_from")
    public int deviceFrom;
    /**
     * status, statusJl and statusInfoJl come from three separate keys; none is computed from
     * another in this class.
     */
    @SerializedName("status")
    public int status;
    @SerializedName("status_info_jl")
    public StatusInfoJlBean statusInfoJl;
    @SerializedName("update_time")
    public long updateTime;
    @SerializedName("update_by")
    public String updateBy;
    @SerializedName("redeem_time")
    public long redeemTime;
    @SerializedName("append_redeem_time")
    public long appendRedeemTime;
    @SerializedName("append_redeem_day")
    public int appendRedeemDay;
    @SerializedName("create_time")
    public long createTime;
    /**
     * xCreateTime is filled from x_create_time, and its accessors are named getxCreateTime and
     * setxCreateTime with a lowercase x.
     */
    @SerializedName("x_create_time")
    public long xCreateTime;
    /**
     * redeemPtb and recyclePtb are ints, while rmb, paySum and paySumA below are Strings, so any
     * sum across them must parse the strings first.
     */
    @SerializedName("redeem_ptb")
    public int redeemPtb;
    @SerializedName("recycle_ptb")
    public int recyclePtb;
    @SerializedName("xh_id")
    public String xhId;
    @SerializedName("xh_days")
    public String xhDays;
    /**
     * These lists stay null rather than empty when their keys are missing, so iteration needs a
     * null check.
     */
    @SerializedName("platforms")
    public List<BeanPlatform> platforms;
    @SerializedName("servers")
    public List<ServersBean> servers;
    /**
     * jlList and tradeList share the element type BeanTradeHistory but come from different keys
     * and are never merged here.
     */
    @SerializedName("jl_list")
    public List<BeanTradeHistory> jlList;
    @SerializedName("rmb")
    public String rmb;
    @SerializedName("pay_sum")
    public String paySum;
    @SerializedName("pay_sum_a")
    public String paySumA;
    @SerializedName("secret")
    public String secret;
    @SerializedName("game_area_id")
    public String gameAreaId;
    @SerializedName("game_area")
    public String gameArea;
    /**
     * A nested object of this same type; Gson builds it recursively, and it is null when the key
     * is absent.
     */
    @SerializedName("recycle")
    public BeanPickUp recycle;
    @SerializedName("info_detail")
    public String infoDetail;
    @SerializedName("status_jl")
    public int statusJl;
    @SerializedName("trade_list")
    public List<BeanTradeHistory> tradeList;

    public int getId() {
        return id;
    }

    public String getMemId() {
        return memId;
    }

    public int getAppId() {
        return appId;
    }

    public BeanGame getGame() {
        return game;
    }

    public int getDeviceFrom() {
        return deviceFrom;
    }

    public int getStatus() {
        return status;
    }

    public StatusInfoJlBean getStatusInfoJl() {
        return statusInfoJl;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public long getRedeemTime() {
        return redeemTime;
    }

    public long getAppendRedeemTime() {
        return appendRedeemTime;
    }

    public int getAppendRedeemDay() {
        return appendRedeemDay;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getxCreateTime() {
        return xCreateTime;
    }

    public int getRedeemPtb() {
        return redeemPtb;
    }

    public int getRecyclePtb() {
        return recyclePtb;
    }

    public String getXhId() {
        return xhId;
    }

    public String getXhDays() {
        return xhDays;
    }

    public List<BeanPlatform> getPlatforms() {
        return platforms;
    }

    public List<ServersBean> getServers() {
        return servers;
    }

    public List<BeanTradeHistory> getJlList() {
        return jlList;
    }

    public String getRmb() {
        return rmb;
    }

    public String getPaySum() {
        return paySum;
    }

    public String getPaySumA() {
        return paySumA;
    }

    public String getSecret() {
        return secret;
    }

    public String getGameAreaId() {
        return gameAreaId;
    }

    public String getGameArea() {
        return gameArea;
    }

    public BeanPickUp getRecycle() {
        return recycle;
    }

    public String getInfoDetail() {
        return infoDetail;
    }

    public int getStatusJl() {
        return statusJl;
    }

    public List<BeanTradeHistory> getTradeList() {
        return tradeList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public void setDeviceFrom(int deviceFrom) {
        this.deviceFrom = deviceFrom;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusInfoJl(StatusInfoJlBean statusInfoJl) {
        this.statusInfoJl = statusInfoJl;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setRedeemTime(long redeemTime) {
        this.redeemTime = redeemTime;
    }

    public void setAppendRedeemTime(long appendRedeemTime) {
        this.appendRedeemTime = appendRedeemTime;
    }

    public void setAppendRedeemDay(int appendRedeemDay) {
        this.appendRedeemDay = appendRedeemDay;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setxCreateTime(long xCreateTime) {
        this.xCreateTime = xCreateTime;
    }

    public void setRedeemPtb(int redeemPtb) {
        this.redeemPtb = redeemPtb;
    }

    public void setRecyclePtb(int recyclePtb) {
        this.recyclePtb = recyclePtb;
    }

    public void setXhId(String xhId) {
        this.xhId = xhId;
    }

    public void setXhDays(String xhDays) {
        this.xhDays = xhDays;
    }

    public void setPlatforms(List<BeanPlatform> platforms) {
        this.platforms = platforms;
    }

    public void setServers(List<ServersBean> servers) {
        this.servers = servers;
    }

    public void setJlList(List<BeanTradeHistory> jlList) {
        this.jlList = jlList;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public void setPaySum(String paySum) {
        this.paySum = paySum;
    }

    public void setPaySumA(String paySumA) {
        this.paySumA = paySumA;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setGameAreaId(String gameAreaId) {
        this.gameAreaId = gameAreaId;
    }

    public void setGameArea(String gameArea) {
        this.gameArea = gameArea;
    }

    public void setRecycle(BeanPickUp recycle) {
        this.recycle = recycle;
    }

    public void setInfoDetail(String infoDetail) {
        this.infoDetail = infoDetail;
    }

    public void setStatusJl(int statusJl) {
        this.statusJl = statusJl;
    }

    public void setTradeList(List<BeanTradeHistory> tradeList) {
        this.tradeList = tradeList;
    }

    /**
     * The class is static so Gson and Java serialization can create it without an enclosing
     * BeanPickUp. It implements Serializable because serializing a BeanPickUp with a non-null
     * statusInfoJl would otherwise fail with NotSerializableException.
     */
    public static class StatusInfoJlBean implements Serializable{

        @SerializedName("str")
        public String str;
        /**
         * The color is kept as raw text and is not parsed into a color int here.
         */
        @SerializedName("color")
        public String color;
        @SerializedName("code")
        public int code;

        public String getStr() {
            return str;
        }

        public String getColor() {
            return color;
        }

        public int getCode() {
            return code;
        }

        public void setStr(String str) {
            this.str = str;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }

    /**
     * Each element of BeanPickUp.servers is one of these. It is static and Serializable for the
     * same reasons as StatusInfoJlBean, and both of its values stay Strings.
     */
    public static class ServersBean  implements Serializable{

        @SerializedName("server")
        public String server;
        @SerializedName("suma")
        public String suma;

        public String getServer() {
            return server;
        }

        public String getSuma() {
            return suma;
        }

        public void setServer(String server) {
            this.server = server;
        }

        public void setSuma(String suma) {
            this.suma = suma;
        }
    }

}
