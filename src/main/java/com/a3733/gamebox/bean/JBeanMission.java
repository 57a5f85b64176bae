/*
 * Holds a list of mission entries under data.list, each with an image URL, title, subtitle and
 * info text. No Gson annotations are used, so any JSON mapping relies on the field names exactly
 * as written. BeanMission's setters return the same instance, so several values can be set in one
 * chained expression.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class JBeanMission extends JBeanBase implements Serializable {

    public static final long serialVersionUID = 9141736099278234755L;
    public BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    /**
     * The list stays null until it is set; nothing here creates an empty list.
     */
    public static class BeanData implements Serializable {
        public ArrayList<BeanMission> list;

        public ArrayList<BeanMission> getList() {
            return list;
        }

        public void setList(ArrayList<BeanMission> list) {
            this.list = list;
        }
    }

    /**
     * Getters keep the m prefix in their names (getmTitle). Setters return this, for example new
     * BeanMission().setmTitle(t).setmSubTitle(s).
     */
    public static class BeanMission implements Serializable {
        public String mImgUrl;
        public String mTitle;
        public String mSubTitle;
        public String mMissionInfo;

        public String getmImgUrl() {
            return mImgUrl;
        }

        public String getmMissionInfo() {
            return mMissionInfo;
        }

        public String getmSubTitle() {
            return mSubTitle;
        }

        public String getmTitle() {
            return mTitle;
        }

        public BeanMission setmImgUrl(String mImgUrl) {
            this.mImgUrl = mImgUrl;
            return this;
        }

        public BeanMission setmMissionInfo(String mMissionInfo) {
            this.mMissionInfo = mMissionInfo;
            return this;
        }

        public BeanMission setmSubTitle(String mSubTitle) {
            this.mSubTitle = mSubTitle;
            return this;
        }

        public BeanMission setmTitle(String mTitle) {
            this.mTitle = mTitle;
            return this;
        }
    }
}
