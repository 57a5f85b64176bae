/*
 * A Gson-parsed response whose data holds two comment counts, a rating and three comment lists,
 * built on top of the JBeanBase fields.
 */
package com.a3733.gamebox.bean.cy;

import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JBeanCommentList extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike BeanComment, DataBean does not implement Serializable, so Java serialization of it
     * throws NotSerializableException.
     */
    public static class DataBean {

        /**
         * cmtSum and outerCmtSum come from separate keys and are stored separately; neither is
         * derived from the sizes of the lists below.
         */
        @SerializedName("cmt_sum")
        public int cmtSum;
        @SerializedName("rating")
        public BeanRating rating;
        /**
         * comments, hots and tops are parsed independently, and nothing here removes a comment
         * that appears in more than one list. Each stays null when its key is absent.
         */
        @SerializedName("comments")
        public List<BeanComment> comments;
        @SerializedName("hots")
        public List<BeanComment> hots;
        @SerializedName("tops")
        public List<BeanComment> tops;
        @SerializedName("outer_cmt_sum")
        public int outerCmtSum;

        public int getCmtSum() {
            return cmtSum;
        }

        public void setCmtSum(int cmtSum) {
            this.cmtSum = cmtSum;
        }

        public BeanRating getRating() {
            return rating;
        }

        public void setRating(BeanRating rating) {
            this.rating = rating;
        }

        public List<BeanComment> getComments() {
            return comments;
        }

        public void setComments(List<BeanComment> comments) {
            this.comments = comments;
        }

        public List<BeanComment> getHots() {
            return hots;
        }

        public void setHots(List<BeanComment> hots) {
            this.hots = hots;
        }

        public List<BeanComment> getTops() {
            return tops;
        }

        public void setTops(List<BeanComment> tops) {
            this.tops = tops;
        }

        public int getOuterCmtSum() {
            return outerCmtSum;
        }

        public void setOuterCmtSum(int outerCmtSum) {
            this.outerCmtSum = outerCmtSum;
        }
    }
}
