/*
 * Parses a coupon listing: the shared envelope carries a data object whose list holds
 * BeanAllCoupon entries. BeanAllCoupon is nested inside DataBean, so other code names it
 * JBeanAllCoupon.DataBean.BeanAllCoupon. Each entry is Gson-bound field by field, with getters
 * only. takeStatus is the one field with a setter, so a row can be marked as taken on the local
 * object without reloading the list.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanAllCoupon extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A missing list key leaves this null rather than empty.
         */
        @SerializedName("list")
        public List<BeanAllCoupon> list;

        public List<BeanAllCoupon> getList() {
            return list;
        }

        /**
         * A coupon as listed: value, threshold, validity and whether the user has taken it.
         */
        public static class BeanAllCoupon implements Serializable {

            @SerializedName("id")
            public int id;
            @SerializedName("title")
            public String title;
            @SerializedName("titlepic")
            public String titlepic;
            @SerializedName("game_id")
            public int gameId;
            @SerializedName("package_name")
            public String packageName;
            @SerializedName("type")
            public int type; // 1: SVIP coupon
            /**
             * money and reachMoney are kept as text, so comparing an amount with its threshold
             * needs both to be parsed first.
             */
            @SerializedName("money")
            public String money;
            @SerializedName("reach_money")
            public String reachMoney;
            @SerializedName("remark")
            public String remark;
            @SerializedName("period")
            public long period; // days valid after taking
            /**
             * create_time and expire_time are read as raw longs with no unit conversion here.
             */
            @SerializedName("create_time")
            public long createTime;
            @SerializedName("expire_time")
            public long expireTime;
            /**
             * remainPercent is a plain int, and nothing here limits it to 0 through 100.
             */
            @SerializedName("remain_percent")
            public int remainPercent;
            @SerializedName("take_status")
            public boolean takeStatus;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getTitlepic() {
                return titlepic;
            }

            public int getGameId() {
                return gameId;
            }

            public String getPackageName() {
                return packageName;
            }

            public int getType() {
                return type;
            }

            public String getMoney() {
                return money;
            }

            public String getReachMoney() {
                return reachMoney;
            }

            public String getRemark() {
                return remark;
            }

            public long getPeriod() {
                return period;
            }

            public long getCreateTime() {
                return createTime;
            }

            public long getExpireTime() {
                return expireTime;
            }

            public int getRemainPercent() {
                return remainPercent;
            }

            public boolean isTakeStatus() {
                return takeStatus;
            }

            /**
             * Only this object's field changes; nothing here sends the new state to the server.
             */
            public void setTakeStatus(boolean takeStatus) {
                this.takeStatus = takeStatus;
            }
        }
    }
}
