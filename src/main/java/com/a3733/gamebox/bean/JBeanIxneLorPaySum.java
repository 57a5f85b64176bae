/*
 * Gson target for a reply whose data object carries a fee rate, a minimum fee, a paid total, two
 * recycle amounts and a text1 string. Values are stored as sent, nothing is computed here, and the
 * accessors only pass fields through. Neither class fixes a serialVersionUID.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JBeanIxneLorPaySum extends JBeanBase implements Serializable {

    @SerializedName("data")
    public PaySumBean data;

    public PaySumBean getData() {
        return data;
    }

    public void setData(PaySumBean data) {
        this.data = data;
    }

    public static class PaySumBean implements Serializable {

        /**
         * 手续费率
         */
        @SerializedName("fee_rate")
        public double feeRate;

        /**
         * fee_rate is a double while pay_sum is a float. Arithmetic mixing them widens the float
         * to double, and the widened value keeps the float's rounding.
         */
        @SerializedName("min_fee_ptb")
        public int minFeePtb;

        /**
         * 充值总额
         */
        @SerializedName("pay_sum")
        public float paySum;

        /**
         * recycle_gold and recycle_ptb are whole-number amounts, so a fractional value makes Gson
         * throw.
         */
        @SerializedName("recycle_gold")
        public int recycleGold;

        @SerializedName("recycle_ptb")
        public int recyclePtb;

        @SerializedName("text1")
        public String text1;

        public double getFeeRate() {
            return feeRate;
        }

        public int getMinFeePtb() {
            return minFeePtb;
        }

        public float getPaySum() {
            return paySum;
        }

        public int getRecycleGold() {
            return recycleGold;
        }

        public int getRecyclePtb() {
            return recyclePtb;
        }

        public String getText1() {
            return text1;
        }

        public void setFeeRate(double feeRate) {
            this.feeRate = feeRate;
        }

        public void setMinFeePtb(int minFeePtb) {
            this.minFeePtb = minFeePtb;
        }

        public void setPaySum(float paySum) {
            this.paySum = paySum;
        }

        public void setRecycleGold(int recycleGold) {
            this.recycleGold = recycleGold;
        }

        public void setRecyclePtb(int recyclePtb) {
            this.recyclePtb = recyclePtb;
        }

        public void setText1(String text1) {
            this.text1 = text1;
        }
    }
}
