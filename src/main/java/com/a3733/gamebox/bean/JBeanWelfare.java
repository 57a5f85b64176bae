/*
 * Gson reads data into gold plus a list of BeanList sections. BeanList is nested in the outer
 * class, and each section carries a view_type, a header and two lists: tasks as BeanStrategyTask
 * and props as BeanStrategyProps.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The welfare tab: the user's gold and the sections (tasks, props) below it.
 */
public class JBeanWelfare extends JBeanBase {

    @SerializedName("data")
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Kept as the String the reply sends.
         */
        @SerializedName("gold")
        public String gold;
        @SerializedName("list")
        public List<BeanList> list;

        public String getGold() {
            return gold;
        }

        public List<BeanList> getList() {
            return list;
        }
    }

    public static class BeanList {

        /**
         * Raw int; the code here gives its values no meaning, and a missing key reads as 0.
         */
        @SerializedName("view_type")
        public int view_type;
        @SerializedName("header_title")
        public String header_title;
        /**
         * Each section may carry either list, both or neither; an absent list stays null.
         */
        @SerializedName("task_list")
        public List<BeanStrategyTask> task_list;
        @SerializedName("props_list")
        public List<BeanStrategyProps> props_list;

        public int getView_type() {
            return view_type;
        }

        public String getHeader_title() {
            return header_title;
        }

        public List<BeanStrategyTask> getTask_list() {
            return task_list;
        }

        public List<BeanStrategyProps> getProps_list() {
            return props_list;
        }
    }
}
