/*
 * Gson maps a JSON reply onto three nested levels: the envelope's data, a DataBean with three text
 * lines and a list, and one IxneLorAllPlayerList per account. The account entries implement
 * Serializable and most fields have setters, so an entry can be changed after parsing and then
 * written whole by Java serialization. Missing keys leave objects, strings and lists null, ints 0
 * and booleans false.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * All the game accounts (small accounts) of the user, with the notes shown above the list.
 */
public class JBeanIxneLorAllPlayer extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Three separate free-text lines for the notes above the list; any of them is null when
         * its key is absent.
         */
        @SerializedName("text1")
        public String text1;
        @SerializedName("text2")
        public String text2;
        @SerializedName("text3")
        public String text3;
        /**
         * Null, not an empty list, when the reply has no list key.
         */
        @SerializedName("list")
        public List<IxneLorAllPlayerList> list;

        public String getText1() {
            return text1;
        }

        public String getText2() {
            return text2;
        }

        public String getText3() {
            return text3;
        }

        public List<IxneLorAllPlayerList> getList() {
            return list;
        }

        /**
         * One game account; id -1 stands for the platform main account.
         */
        public static class IxneLorAllPlayerList implements Serializable {

            /**
             * A missing id parses to 0, not -1, so the main-account case arises only when the
             * reply sends -1 itself.
             */
            @SerializedName("id")
            public int id;
            @SerializedName("nickname")
            public String nickname;
            @SerializedName("game_name")
            public String gameName;
            @SerializedName("game_icon")
            public String gameIcon;
            @SerializedName("pkg_name")
            public String pkgName;
            /**
             * Parsed by Gson into BeanStatus in the same pass and null when the key is absent.
             * Because the entry is Serializable, a non-null BeanStatus must be serializable as
             * well, or writing the entry throws NotSerializableException.
             */
            @SerializedName("status_info")
            public BeanStatus statusInfo;
            /**
             * Kept as the long the reply sends; no unit conversion happens here.
             */
            @SerializedName("login_time")
            public long loginTime;
            /**
             * No values are defined here; it is the raw int from the reply and 0 when the key is
             * absent.
             */
            @SerializedName("view_type")
            public int viewType;
            /**
             * Read from a JSON boolean; a missing key leaves false.
             */
            @SerializedName("need_game_area")
            public boolean needGameArea;

            public int getId() {
                return id;
            }

            /**
             * Every field except loginTime and viewType has a setter; setters change only this
             * in-memory object and send nothing back.
             */
            public void setId(int id) {
                this.id = id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getGameName() {
                return gameName;
            }

            public void setGameName(String gameName) {
                this.gameName = gameName;
            }

            public String getGameIcon() {
                return gameIcon;
            }

            public void setGameIcon(String gameIcon) {
                this.gameIcon = gameIcon;
            }

            public String getPkgName() {
                return pkgName;
            }

            public void setPkgName(String pkgName) {
                this.pkgName = pkgName;
            }

            public BeanStatus getStatusInfo() {
                return statusInfo;
            }

            public void setStatusInfo(BeanStatus statusInfo) {
                this.statusInfo = statusInfo;
            }

            public long getLoginTime() {
                return loginTime;
            }

            public int getViewType() {
                return viewType;
            }

            public boolean isNeedGameArea() {
                return needGameArea;
            }

            public void setNeedGameArea(boolean needGameArea) {
                this.needGameArea = needGameArea;
            }
        }
    }
}
