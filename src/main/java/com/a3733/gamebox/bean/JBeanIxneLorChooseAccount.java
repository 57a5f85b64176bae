/*
 * Gson target for a JSON reply whose data object carries a text string and a list of
 * IxneLorAccountBean entries, each holding id, nickname, rmb, status and xh_id. Gson fills the
 * public fields by their @SerializedName keys and never calls the getters or setters. Those
 * accessors only read and write the same fields, so code may use either. Every level implements
 * Serializable with a fixed serialVersionUID, so Java serialization checks these values rather
 * than ones derived from the fields.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanIxneLorChooseAccount extends JBeanBase implements Serializable {

    /**
     * Gson skips static fields by default, so this UID never appears in JSON. It only guards Java
     * serialization, and changing it makes earlier serialized copies fail to load.
     */
    public static final long serialVersionUID = -5778612435798752942L;
    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        public static final long serialVersionUID = -1440978173219099813L;
        /**
         * Null when the reply has no list key, but an empty list when the JSON array is empty, so
         * callers must handle both.
         */
        @SerializedName("list")
        public List<IxneLorAccountBean> list;
        @SerializedName("text")
        public String text;

        public List<IxneLorAccountBean> getList() {
            return list;
        }

        public String getText() {
            return text;
        }

        public void setList(List<IxneLorAccountBean> list) {
            this.list = list;
        }

        public void setText(String text) {
            this.text = text;
        }

        public static class IxneLorAccountBean implements Serializable {

            public static final long serialVersionUID = 4862375465127771223L;

            @SerializedName("id")
            public int id;

            /**
             * 小号昵称
             */
            @SerializedName("nickname")
            public String nickname;

            @SerializedName("rmb")
            public String rmb;

            /**
             * A missing status key leaves 0, the int default, so 0 cannot be told apart from an
             * absent value.
             */
            @SerializedName("status")
            public int status;

            /**
             * xh_id is a String here, but JBeanIxneLorCreateOrder.OrderBean reads the same key as
             * an int. Comparing the two needs a conversion.
             */
            @SerializedName("xh_id")
            public String xhId;

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getRmb() {
                return rmb;
            }

            public int getStatus() {
                return status;
            }

            public String getXhId() {
                return xhId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setRmb(String rmb) {
                this.rmb = rmb;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setXhId(String xhId) {
                this.xhId = xhId;
            }
        }
    }
}
