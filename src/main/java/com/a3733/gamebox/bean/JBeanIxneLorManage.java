/*
 * Gson target for a reply whose data object holds a list of IxneLorManageBean rows. Each row is a
 * flat record of game fields, text fields, times, counts and several status values with a nested
 * BeanStatus. Gson fills the public fields straight from the JSON keys, and each getter and setter
 * only reads or writes one field, so the rows carry no checks. A reply without data or list leaves
 * null at that level.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Neither this class, DataBean nor IxneLorManageBean declares a serialVersionUID, so any field
 * change alters the derived UID and breaks earlier serialized copies.
 */
public class JBeanIxneLorManage extends JBeanBase implements Serializable {

    /**
     * Null when the JSON has no data key or it is null, and getData passes that null on unchanged.
     */
    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Gson builds an ArrayList for this List field, and rows keep the order of the JSON array.
         */
        @SerializedName("list")
        public List<IxneLorManageBean> list;

        public List<IxneLorManageBean> getList() {
            return list;
        }

        public void setList(List<IxneLorManageBean> list) {
            this.list = list;
        }

        public static class IxneLorManageBean implements Serializable {
            /**
             * app_id is a String here but an int in JBeanIxneLorMyRecycle's record bean.
             */
            @SerializedName("app_id")
            public String appId;
            /**
             * create_time, login_time and update_time are longs. A missing key leaves 0, and a
             * fractional JSON number makes Gson throw rather than round.
             */
            @SerializedName("create_time")
            public long createTime;
            @SerializedName("device_from")
            public int deviceFrom;
            @SerializedName("dis_xh_trade")
            public String disXhTrade;
            @SerializedName("game_icon")
            public String gameIcon;
            @SerializedName("game_name")
            public String gameName;
            /**
             * id is read as a String here, while JBeanIxneLorChooseAccount and
             * JBeanIxneLorMyRecycle read their id keys as int, so matching rows across these
             * replies needs a conversion.
             */
            @SerializedName("id")
            public String id;
            /**
             * Defaults to false when is_h5 is absent. The field is named isH5, so the accessors
             * are isH5() and setH5(). The JSON key is fixed by the annotation, not by these names.
             */
            @SerializedName("is_h5")
            public boolean isH5;
            @SerializedName("login_time")
            public long loginTime;
            @SerializedName("need_game_area")
            public boolean needGameArea;
            @SerializedName("nickname")
            public String nickname;
            @SerializedName("oid")
            public String oid;
            /**
             * This key is camelCase, like recycleStatus, sellStatus and sellStatusStr below, while
             * the other keys use underscores. Gson matches keys exactly, so each spelling must
             * follow the reply. It is kept as text here, whereas JBeanIxneLorMyRecycle and
             * JBeanIxneLorPaySum read pay_sum as a float.
             */
            @SerializedName("paySum")
            public String paySum;
            @SerializedName("recycleStatus")
            public int recycleStatus;
            /**
             * sellStatus holds the number and sellStatusStr the text sent beside it. Nothing here
             * keeps them in step, so setting one does not change the other.
             */
            @SerializedName("sellStatus")
            public int sellStatus;
            @SerializedName("sellStatusStr")
            public String sellStatusStr;
            /**
             * status and status_info are separate keys, so statusInfo can be null while status
             * holds a value.
             */
            @SerializedName("status")
            public int status;
            @SerializedName("status_info")
            public BeanStatus statusInfo;
            @SerializedName("subtitle")
            public String subtitle;
            @SerializedName("title")
            public String title;
            @SerializedName("titlepic")
            public String titlepic;
            @SerializedName("update_time")
            public long updateTime;
            /**
             * xh_count is an int while xh_days is text, so xh_days is never checked for being
             * numeric.
             */
            @SerializedName("xh_count")
            public int xhCount;
            @SerializedName("xh_days")
            public String xhDays;
            /**
             * xh_id is a String in this row but an int in JBeanIxneLorMyRecycle's record bean.
             */
            @SerializedName("xh_id")
            public String xhId;

            public String getAppId() {
                return appId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getDeviceFrom() {
                return deviceFrom;
            }

            public String getDisXhTrade() {
                return disXhTrade;
            }

            public String getGameIcon() {
                return gameIcon;
            }

            public String getGameName() {
                return gameName;
            }

            public String getId() {
                return id;
            }

            public long getLoginTime() {
                return loginTime;
            }

            public String getNickname() {
                return nickname;
            }

            public String getOid() {
                return oid;
            }

            public String getPaySum() {
                return paySum;
            }

            public int getRecycleStatus() {
                return recycleStatus;
            }

            public int getSellStatus() {
                return sellStatus;
            }

            public String getSellStatusStr() {
                return sellStatusStr;
            }

            public int getStatus() {
                return status;
            }

            public BeanStatus getStatusInfo() {
                return statusInfo;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getTitle() {
                return title;
            }

            public String getTitlepic() {
                return titlepic;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public int getXhCount() {
                return xhCount;
            }

            public String getXhDays() {
                return xhDays;
            }

            public String getXhId() {
                return xhId;
            }

            public boolean isH5() {
                return isH5;
            }

            public boolean isNeedGameArea() {
                return needGameArea;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setDeviceFrom(int deviceFrom) {
                this.deviceFrom = deviceFrom;
            }

            public void setDisXhTrade(String disXhTrade) {
                this.disXhTrade = disXhTrade;
            }

            public void setGameIcon(String gameIcon) {
                this.gameIcon = gameIcon;
            }

            public void setGameName(String gameName) {
                this.gameName = gameName;
            }

            /**
             * Writes the isH5 field. The name drops the is prefix so it pairs with the isH5()
             * getter.
             */
            public void setH5(boolean h5) {
                isH5 = h5;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLoginTime(long loginTime) {
                this.loginTime = loginTime;
            }

            public void setNeedGameArea(boolean needGameArea) {
                this.needGameArea = needGameArea;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setOid(String oid) {
                this.oid = oid;
            }

            public void setPaySum(String paySum) {
                this.paySum = paySum;
            }

            public void setRecycleStatus(int recycleStatus) {
                this.recycleStatus = recycleStatus;
            }

            public void setSellStatus(int sellStatus) {
                this.sellStatus = sellStatus;
            }

            public void setSellStatusStr(String sellStatusStr) {
                this.sellStatusStr = sellStatusStr;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatusInfo(BeanStatus statusInfo) {
                this.statusInfo = statusInfo;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTitlepic(String titlepic) {
                this.titlepic = titlepic;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public void setXhCount(int xhCount) {
                this.xhCount = xhCount;
            }

            public void setXhDays(String xhDays) {
                this.xhDays = xhDays;
            }

            public void setXhId(String xhId) {
                this.xhId = xhId;
            }
        }

    }
}
