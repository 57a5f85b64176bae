/*
 * Parses the check-in page. data carries the reward both as an int and as display text, lists of
 * date strings for the days checked in and the days repaired, the streak length, the repairs left,
 * two text fields and a list of GoldBoxBean. Each box pairs its day threshold with its gold and an
 * int state, so every box's look can be set from this one response.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Daily check-in: the month's check-in and repair dates, streak, the gold boxes, and the gold earned.
 */
public class JBeanClockIn extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("gold_num")
        public String goldNum; // html text of the reward
        @SerializedName("gold")
        public int gold;
        @SerializedName("is_svip")
        public boolean svip;
        /**
         * clockInDate and repairDate stay strings, and no date parsing is done here, so matching
         * them to calendar days must use the server's own format.
         */
        @SerializedName("clock_in_date")
        public List<String> clockInDate;
        @SerializedName("repair_date")
        public List<String> repairDate;
        /**
         * Missing keys leave continuousDay and surplusRepairNum at 0, which reads the same as no
         * streak and no repairs left.
         */
        @SerializedName("continuous_day")
        public int continuousDay;
        @SerializedName("surplus_repair_num")
        public int surplusRepairNum;
        @SerializedName("title")
        public String title;
        @SerializedName("text1")
        public String text1;
        /**
         * goldBoxList is null when the key is absent, so check it before iterating the boxes.
         */
        @SerializedName("gold_box_list")
        public List<GoldBoxBean> goldBoxList;

        public String getGoldNum() {
            return goldNum;
        }

        public int getGold() {
            return gold;
        }

        public boolean isSvip() {
            return svip;
        }

        public List<String> getClockInDate() {
            return clockInDate;
        }

        public List<String> getRepairDate() {
            return repairDate;
        }

        public int getContinuousDay() {
            return continuousDay;
        }

        public int getSurplusRepairNum() {
            return surplusRepairNum;
        }

        public String getTitle() {
            return title;
        }

        public String getText1() {
            return text1;
        }

        public List<GoldBoxBean> getGoldBoxList() {
            return goldBoxList;
        }

        /**
         * A box opened after box_num days of check-in in a row.
         */
        public static class GoldBoxBean {

            @SerializedName("box_num")
            public int boxNum;
            @SerializedName("gold")
            public int gold;
            @SerializedName("state")
            public int state; // ClockInAdapter.STATE_*: 0 not reached, 1 can be taken, 2 taken
            /**
             * need_share is an int here, while JBeanClockInHelpOrGold.DataBean has a boolean of
             * the same name, so the two are tested differently.
             */
            @SerializedName("need_share")
            public int need_share;

            public int getBoxNum() {
                return boxNum;
            }

            public int getGold() {
                return gold;
            }

            public int getState() {
                return state;
            }

            public int getNeed_share() {
                return need_share;
            }
        }
    }
}
