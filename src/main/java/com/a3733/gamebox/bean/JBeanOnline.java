package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds a response made of several sections: a banner block, a newest block, a hot block and a
 * discount block, each parsed into one BeanCommon, plus a list of BeanCommon read from
 * "type_list". Callers reach each section through data and must null-check both data and the
 * section they use, since any absent key leaves null.
 */
public class JBeanOnline extends JBeanBase {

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
         * Despite its name, bannerList is a single BeanCommon, not a list. The JSON "banner_list"
         * value must therefore be an object, or Gson fails the parse.
         */
        @SerializedName("banner_list")
        public BeanCommon bannerList;
        /**
         * The Java names differ from the keys: newest reads "new_list", hot reads "hot_list" and
         * discount reads "zhekou_list".
         */
        @SerializedName("new_list")
        public BeanCommon newest;
        @SerializedName("hot_list")
        public BeanCommon hot;
        @SerializedName("zhekou_list")
        public BeanCommon discount;
        @SerializedName("type_list")
        public List<BeanCommon> typeList;

        public BeanCommon getBannerList() {
            return bannerList;
        }

        public BeanCommon getDiscount() {
            return discount;
        }

        public BeanCommon getHot() {
            return hot;
        }

        public BeanCommon getNewest() {
            return newest;
        }

        public List<BeanCommon> getTypeList() {
            return typeList;
        }

        public void setBannerList(BeanCommon bannerList) {
            this.bannerList = bannerList;
        }

        public void setDiscount(BeanCommon discount) {
            this.discount = discount;
        }

        public void setHot(BeanCommon hot) {
            this.hot = hot;
        }

        public void setNewest(BeanCommon newest) {
            this.newest = newest;
        }

        public void setTypeList(List<BeanCommon> typeList) {
            this.typeList = typeList;
        }
    }
}
