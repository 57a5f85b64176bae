/*
 * Maps a response whose `data` carries an int under `bal`, a `BeanGame` under `game`, free text
 * under `text1`, and a list of rule entries. Gson fills fields by their `@SerializedName` keys,
 * and the accessors only read and replace them. `ListBean` adds a `viewType` with no annotation
 * that callers can assign after parsing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 转游宝——规则
 */
public class JBeanDalromexRule extends JBeanBase implements Serializable {

    public static final long serialVersionUID = -5278368712411160078L;

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        public static final long serialVersionUID = -2326567095525811248L;

        @SerializedName("bal")
        public int bal;
        /**
         * The Java name `beanGame` differs from the JSON key "game"; the getter and setter follow
         * the Java name.
         */
        @SerializedName("game")
        public BeanGame beanGame;
        @SerializedName("list")
        public List<ListBean> list;
        @SerializedName("text1")
        public String text1;

        /**
         * Static accessor for the constant above; it returns the same value for every instance,
         * and Java serialization reads the field itself, not this method.
         */
        public static long getSerialVersionUID() {
            return serialVersionUID;
        }

        public int getBal() {
            return bal;
        }

        public BeanGame getBeanGame() {
            return beanGame;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getText1() {
            return text1;
        }

        public void setBal(int bal) {
            this.bal = bal;
        }

        public void setBeanGame(BeanGame beanGame) {
            this.beanGame = beanGame;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setText1(String text1) {
            this.text1 = text1;
        }

        public static class ListBean implements Serializable {

            public static final long serialVersionUID = -6987227334912453998L;

            public int viewType;

            @SerializedName("content")
            public String content;
            @SerializedName("id")
            public int id;
            @SerializedName("rmb")
            public String rmb;
            @SerializedName("rmb_str")
            public String rmbStr;
            @SerializedName("zyd")
            public int zyd;
            @SerializedName("zyd_str")
            public String zydStr;

            public String getContent() {
                return content;
            }

            public int getId() {
                return id;
            }

            public String getRmb() {
                return rmb;
            }

            public String getRmbStr() {
                return rmbStr;
            }

            public int getViewType() {
                return viewType;
            }

            public int getZyd() {
                return zyd;
            }

            public String getZydStr() {
                return zydStr;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setRmb(String rmb) {
                this.rmb = rmb;
            }

            public void setRmbStr(String rmbStr) {
                this.rmbStr = rmbStr;
            }

            public void setViewType(int viewType) {
                this.viewType = viewType;
            }

            public void setZyd(int zyd) {
                this.zyd = zyd;
            }

            public void setZydStr(String zydStr) {
                this.zydStr = zydStr;
            }
        }
    }


}
