/*
 * Here data is a bare JSON array, each element a DataBean with a long date, a name and a pass
 * string.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Codes handed out from the "tao" (reclaimed) pool of a gift pack.
 */
public class JBeanCardTaoList extends JBeanBase {

    @SerializedName("data")
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("carddate")
        public long carddate;
        @SerializedName("cardname")
        public String cardname;
        /**
         * cardpass is returned exactly as sent, and carddate is a raw long with no unit set here.
         */
        @SerializedName("cardpass")
        public String cardpass;

        public long getCarddate() {
            return carddate;
        }

        public String getCardname() {
            return cardname;
        }

        public String getCardpass() {
            return cardpass;
        }
    }
}
