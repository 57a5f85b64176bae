/*
 * Gson-filled section with a header, content text, an int view_type and a list of items. Its
 * getters, and those of NewList, turn a null string into "" and a null list into a new empty
 * ArrayList, so callers can use the results without null checks. The public fields themselves may
 * still be null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BeanIntroduceList implements Serializable {

    @SerializedName("header_title")
    public String header_title;
    @SerializedName("content")
    public String content;
    @SerializedName("view_type")
    public int view_type;
    @SerializedName("list")
    public List<NewList> list;

    /**
     * Int codes 1, 2 and 3, of the same type as view_type; nothing in this class compares
     * view_type against them.
     */
    public static final int TYPE_RECOMMEND = 1;
    public static final int TYPE_INTRO = 2;
    public static final int TYPE_HOT = 3;

    public String getContent() {
        return null == content ? "" : content;
    }

    public String getHeader_title() {
        return null == header_title ? "" : header_title;
    }

    public List<NewList> getList() {
        // The empty list is created on each call and not stored, so items added to it are lost;
        // call setList to attach a list.
        return null == list ? new ArrayList<>() : list;
    }

    public int getView_type() {
        return view_type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHeader_title(String header_title) {
        this.header_title = header_title;
    }

    public void setList(List<NewList> list) {
        this.list = list;
    }

    public void setView_type(int view_type) {
        this.view_type = view_type;
    }

    /**
     * One list item. Its string getters return "" when a value is absent, while onclick and
     * newstime default to 0.
     */
    public static class NewList implements Serializable {

        @SerializedName("icon")
        public String icon;
        @SerializedName("pic")
        public String pic;
        @SerializedName("title")
        public String title;
        @SerializedName("onclick")
        public int onclick;
        @SerializedName("id")
        public String id;
        /**
         * Bound to the JSON key newtime, not newstime, so the field and accessor names differ from
         * the name in the JSON.
         */
        @SerializedName("newtime")
        public long newstime;
        @SerializedName("newsdate")
        public String newsdate;

        public String getIcon() {
            return null == icon ? "" : icon;
        }

        public String getId() {
            return null == id ? "" : id;
        }

        public String getNewsdate() {
            return null == newsdate ? "" : newsdate;
        }

        public long getNewstime() {
            return newstime;
        }

        public int getOnclick() {
            return onclick;
        }

        public String getPic() {
            return null == pic ? "" : pic;
        }

        public String getTitle() {
            return null == title ? "" : title;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNewsdate(String newsdate) {
            this.newsdate = newsdate;
        }

        public void setNewstime(long newstime) {
            this.newstime = newstime;
        }

        public void setOnclick(int onclick) {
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
