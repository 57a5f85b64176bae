/*
 * Gson target for a reply whose data object holds one BeanIxneLorTrade, an info_detail text, two
 * BeanTradeHistory lists and a list of ServerBean rows. Unlike the other beans here, some getters
 * replace null. info_detail and the ServerBean strings come back as an empty string and servers as
 * an empty list. trade, jl_list and trade_list are returned as stored and may be null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JBeanIxneLorTradeDetail extends JBeanBase implements Serializable {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("info_detail")
        public String infoDetail;

        @SerializedName("jl_list")
        public List<BeanTradeHistory> jlList;

        @SerializedName("servers")
        public List<ServerBean> servers;

        @SerializedName("trade")
        public BeanIxneLorTrade trade;

        @SerializedName("trade_list")
        public List<BeanTradeHistory> tradeList;

        public String getInfoDetail() {
            return infoDetail == null ? "" : infoDetail;
        }

        public List<BeanTradeHistory> getJlList() {
            return jlList;
        }

        public List<ServerBean> getServers() {
            // When servers is null, this returns a new empty ArrayList on each call without
            // storing it, so items added to it are lost. Call setServers to keep them.
            return servers == null ? new ArrayList<>() : servers;
        }

        public BeanIxneLorTrade getTrade() {
            return trade;
        }

        public List<BeanTradeHistory> getTradeList() {
            return tradeList;
        }

        public void setInfoDetail(String infoDetail) {
            this.infoDetail = infoDetail;
        }

        public void setJlList(List<BeanTradeHistory> jlList) {
            this.jlList = jlList;
        }

        public void setServers(List<ServerBean> servers) {
            this.servers = servers;
        }

        public void setTrade(BeanIxneLorTrade trade) {
            this.trade = trade;
        }

        public void setTradeList(List<BeanTradeHistory> tradeList) {
            this.tradeList = tradeList;
        }
    }

    public static class ServerBean implements Serializable {

        /**
         * The JSON key is suma while the field and accessors say money. Gson matches on the
         * annotation, so the field can be renamed but the key must stay.
         */
        @SerializedName("suma")
        public String money;

        @SerializedName("server")
        public String server;

        public String getMoney() {
            return money == null ? "" : money;
        }

        public String getServer() {
            return server == null ? "" : server;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setServer(String server) {
            this.server = server;
        }
    }

}
