/*
 * Wraps the shared envelope around a data object whose only field is a BeanCoupon list read from
 * coupon_list; a missing key leaves that list null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JBeanCoupon extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("coupon_list")
        public List<BeanCoupon> couponList;

        public List<BeanCoupon> getCouponList() {
            return couponList;
        }
    }
}
