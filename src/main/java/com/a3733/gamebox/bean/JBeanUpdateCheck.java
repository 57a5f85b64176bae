/*
 * Gson maps a response's "data" object into DataBean, a flat set of fields such as version_code,
 * version_name, url, size_mb, force_update, only_wifi, alert_num and alert_period, each bound from
 * its snake_case key by @SerializedName. The class holds no logic: getters and setters read and
 * write the public fields, and boolean fields use is-prefixed getters. DataBean does not implement
 * Serializable, so writing it with Java serialization throws NotSerializableException.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class JBeanUpdateCheck extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Every int and boolean here falls back to 0 or false when its key is missing, so an
         * absent "enabled" or "force_update" reads as false.
         */
        @SerializedName("alert_num")
        public int alertNum;
        @SerializedName("alert_period")
        public int alertPeriod;
        @SerializedName("beforehand")
        public boolean beforehand;
        @SerializedName("dialog_style")
        public int dialogStyle;
        @SerializedName("enabled")
        public boolean enabled;
        @SerializedName("force_update")
        public boolean forceUpdate;
        /**
         * The String fields, including image, info, title, url and versionName, stay null when
         * their keys are absent.
         */
        @SerializedName("image")
        public String image;
        @SerializedName("info")
        public String info;
        @SerializedName("only_wifi")
        public boolean onlyWifi;
        /**
         * size_mb is parsed into a float, so a JSON 12.5 is kept as 12.5f, with float precision of
         * about seven significant digits.
         */
        @SerializedName("size_mb")
        public float sizeMb;
        @SerializedName("title")
        public String title;
        @SerializedName("update_id")
        public int updateId;
        @SerializedName("url")
        public String url;
        /**
         * versionCode is an int, so comparing two codes is numeric (120 > 99). versionName is a
         * String, so comparing names compares text, and "1.10" sorts before "1.9".
         */
        @SerializedName("version_code")
        public int versionCode;
        @SerializedName("version_name")
        public String versionName;

        public int getAlertNum() {
            return alertNum;
        }

        public int getAlertPeriod() {
            return alertPeriod;
        }

        public int getDialogStyle() {
            return dialogStyle;
        }

        public String getImage() {
            return image;
        }

        public String getInfo() {
            return info;
        }

        public float getSizeMb() {
            return sizeMb;
        }

        public String getTitle() {
            return title;
        }

        public int getUpdateId() {
            return updateId;
        }

        public String getUrl() {
            return url;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public boolean isBeforehand() {
            return beforehand;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }

        public boolean isOnlyWifi() {
            return onlyWifi;
        }

        public void setAlertNum(int alertNum) {
            this.alertNum = alertNum;
        }

        public void setAlertPeriod(int alertPeriod) {
            this.alertPeriod = alertPeriod;
        }

        public void setBeforehand(boolean beforehand) {
            this.beforehand = beforehand;
        }

        public void setDialogStyle(int dialogStyle) {
            this.dialogStyle = dialogStyle;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setOnlyWifi(boolean onlyWifi) {
            this.onlyWifi = onlyWifi;
        }

        public void setSizeMb(float sizeMb) {
            this.sizeMb = sizeMb;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateId(int updateId) {
            this.updateId = updateId;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }
    }
}
