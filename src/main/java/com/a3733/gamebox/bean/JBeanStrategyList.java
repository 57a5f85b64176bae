/*
 * Parses a response whose "data" object holds only a "list" of StrategyBean rows with id, onclick,
 * newstime, newsdate, title and pic keys. JBeanStrategyDetail also uses StrategyBean as the type
 * of its "list", so changing its fields changes how both responses are read. Keys map by Gson's
 * default field-name matching, not @SerializedName.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanStrategyList extends JBeanBase {

    @SerializedName("data")
    public DataBean data;
    public DataBean getData() {
        return data;
    }
    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        public List<StrategyBean> list;

        public List<StrategyBean> getList() {
            // Returns null rather than an empty list when the JSON has no "list".
            return list;
        }

        public void setList(List<StrategyBean> list) {
            this.list = list;
        }
    }

    public static class StrategyBean implements Serializable {
        /**
         * The three long fields read as 0 when absent. newsdate is kept as its own String and is
         * not derived from newstime here.
         */
        public long id;
        public long onclick;
        public long newstime;
        public String newsdate;
        public String title;
        public String pic;

        public long getId() {
            return id;
        }

        public String getNewsdate() {
            return newsdate;
        }

        public long getNewstime() {
            return newstime;
        }

        public long getOnclick() {
            return onclick;
        }

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setNewsdate(String newsdate) {
            this.newsdate = newsdate;
        }

        public void setNewstime(long newstime) {
            this.newstime = newstime;
        }

        public void setOnclick(long onclick) {
            this.onclick = onclick;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
