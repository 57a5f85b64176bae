/*
 * A Gson-mapped, Serializable summary of coupons, holding count, sum and list alongside a parallel
 * set prefixed with s (sCount, sSum, sList). Each list holds CouponGameItem entries with an id,
 * amounts, a max take and a type. takeCount is a separate counter.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanCouponGame implements Serializable{
    /**
     * A fixed serialVersionUID lets Java serialization read back stored instances after compatible
     * field changes; changing the value makes earlier serialized data fail to deserialize.
     */
    public static final long serialVersionUID = 7431535230579411416L;


    @SerializedName("count")
    public int count;

    @SerializedName("sum")
    public String sum;

    /**
     * sCount, sSum and sList form a second group parallel to count, sum and list, and no code here
     * keeps the counts in step with the list sizes.
     */
    @SerializedName("s_count")
    public int sCount;

    @SerializedName("s_sum")
    public String sSum;

    @SerializedName("take_count")
    public int takeCount;

    @SerializedName("list")
    public List<CouponGameItem> list;

    @SerializedName("s_list")
    public List<CouponGameItem> sList;

    public int getCount() {
        return count;
    }

    public List<CouponGameItem> getList() {
        return list;
    }

    public String getSum() {
        return sum;
    }

    public int getTakeCount() {
        return takeCount;
    }

    /**
     * Accessor names such as getsCount and setsList keep the field's lowercase s after get or set,
     * and renaming them changes the public method names.
     */
    public int getsCount() {
        return sCount;
    }

    public List<CouponGameItem> getsList() {
        return sList;
    }

    public String getsSum() {
        return sSum;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<CouponGameItem> list) {
        this.list = list;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public void setTakeCount(int takeCount) {
        this.takeCount = takeCount;
    }

    public void setsCount(int sCount) {
        this.sCount = sCount;
    }

    public void setsList(List<CouponGameItem> sList) {
        this.sList = sList;
    }

    public void setsSum(String sSum) {
        this.sSum = sSum;
    }

    public static class CouponGameItem implements Serializable{
        /**
         * CouponGameItem has its own fixed serialVersionUID so that it deserializes independently
         * of the outer class's version.
         */
        public static final long serialVersionUID = -8971811331225092537L;

        @SerializedName("id")
        public int id;

        @SerializedName("money")
        public String money;

        @SerializedName("reach_money")
        public String reachMoney;

        @SerializedName("max_take")
        public int maxTake;

        @SerializedName("type")
        public int type;

        public int getId() {
            return id;
        }

        public int getMaxTake() {
            return maxTake;
        }

        public String getMoney() {
            return money;
        }

        public String getReachMoney() {
            return reachMoney;
        }

        public int getType() {
            return type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMaxTake(int maxTake) {
            this.maxTake = maxTake;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setReachMoney(String reachMoney) {
            this.reachMoney = reachMoney;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
