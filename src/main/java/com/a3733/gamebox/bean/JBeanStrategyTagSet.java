/*
 * Gson maps a response whose "data" holds a BeanStrategyGame under "game_info" and a "list" of
 * BeanList sections, each with a view_type int, a header_title and its own list of
 * BeanStrategyTag. Reading goes getData(), then getList() for the sections, then each section's
 * getList() for its tags. The nested getters swap null lists and titles for empty values, so only
 * getData() and getGame_info() can return null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JBeanStrategyTagSet extends JBeanBase implements Serializable {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("game_info")
        public BeanStrategyGame game_info;

        @SerializedName("list")
        public List<BeanList> list;

        public BeanStrategyGame getGame_info() {
            return game_info;
        }

        public List<BeanList> getList() {
            // Returns a new empty list when "list" is missing, so a loop over the sections runs
            // zero times instead of throwing.
            return list == null ? new ArrayList<BeanList>() : list;
        }

        public void setGame_info(BeanStrategyGame game_info) {
            this.game_info = game_info;
        }

        public void setList(List<BeanList> list) {
            this.list = list;
        }

        public static class BeanList implements Serializable {

            /**
             * A primitive int, so it reads as 0 when the "view_type" key is absent.
             */
            @SerializedName("view_type")
            public int view_type;

            @SerializedName("header_title")
            public String header_title;

            @SerializedName("list")
            public List<BeanStrategyTag> list;

            public String getHeader_title() {
                // A null or missing title becomes "", so the result can go into string operations
                // without a null check.
                return header_title == null?"":header_title;
            }

            public List<BeanStrategyTag> getList() {
                return list == null ? new ArrayList<BeanStrategyTag>() : list;
            }

            public int getView_type() {
                return view_type;
            }

            public void setHeader_title(String header_title) {
                this.header_title = header_title;
            }

            public void setList(List<BeanStrategyTag> list) {
                this.list = list;
            }

            public void setView_type(int view_type) {
                this.view_type = view_type;
            }
        }
    }


}
