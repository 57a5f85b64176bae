/*
 * Gson maps the response's "data" object into DataBean, whose three game lists come from the keys
 * "list", "today_list" and "yesterday_list".
 */
package com.a3733.gamebox.bean.homepage;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * New games: the list, or today's and yesterday's lists.
 */
public class JGameNewGame extends JBeanBase {

    /**
     * Null if the response lacks "data".
     */
    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * A response may carry the single list or the day-split pair; whichever keys are absent leave
     * their fields null.
     */
    public static class DataBean {

        @SerializedName("list")
        public List<BeanGame> list;
        @SerializedName("today_list")
        public List<BeanGame> todayList;
        @SerializedName("yesterday_list")
        public List<BeanGame> yesterdayList;

        public List<BeanGame> getList() {
            return list;
        }

        public List<BeanGame> getTodayList() {
            return todayList;
        }

        public List<BeanGame> getYesterdayList() {
            return yesterdayList;
        }
    }
}
