/*
 * Adds to the shared envelope a data object carrying a coupon list and a single BeanAction, read
 * from coupon_list and pop_ad.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The coupons to push on start and the pop-up ad.
 */
public class JBeanAdAndCoupon extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("coupon_list")
        public List<BeanCoupon> couponList;
        /**
         * popAd stays null when pop_ad is absent, so check it before use.
         */
        @SerializedName("pop_ad")
        public BeanAction popAd;

        public List<BeanCoupon> getCouponList() {
            return couponList;
        }

        public BeanAction getPopAd() {
            return popAd;
        }
    }
}
