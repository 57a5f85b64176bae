/*
 * Parses a game detail response in which data bundles the game's detail, a service entry, a
 * question entry, liked games, a coupon summary and a video list. Every type declared here
 * implements Serializable, so the parsed tree can be written with Java serialization as long as
 * the referenced bean types support it too. Getters return fields as parsed, so any key the server
 * omits yields null, or 0 for ints.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanGameDetail extends JBeanBase implements Serializable {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * JSON key service is stored in a field named server; getServer and setServer follow the
         * field name.
         */
        @SerializedName("service")
        public BeanServer server;
        @SerializedName("detail")
        public BeanGame detail;
        @SerializedName("question")
        public BeanQuestionGame question;
        /**
         * Games under the liked key; null when absent, not an empty list.
         */
        @SerializedName("liked")
        public List<BeanGame> liked;
        @SerializedName("coupon")
        public Coupon coupon;
        /**
         * VideoBean carries both the video entries and a separate total.
         */
        @SerializedName("video")
        public VideoBean video;

        public Coupon getCoupon() {
            return coupon;
        }

        public BeanGame getDetail() {
            return detail;
        }

        public List<BeanGame> getLiked() {
            return liked;
        }

        public BeanQuestionGame getQuestion() {
            return question;
        }

        public BeanServer getServer() {
            return server;
        }

        public VideoBean getVideo() {
            return video;
        }

        public void setCoupon(Coupon coupon) {
            this.coupon = coupon;
        }

        public void setDetail(BeanGame detail) {
            this.detail = detail;
        }

        public void setLiked(List<BeanGame> liked) {
            this.liked = liked;
        }

        public void setQuestion(BeanQuestionGame question) {
            this.question = question;
        }

        public void setServer(BeanServer server) {
            this.server = server;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }
    }


    /**
     * Holds two parallel groups: count, take_count, sum and list, and an s-prefixed count, sum and
     * list; the s group has no take count.
     */
    public static class Coupon implements Serializable {
        /**
         * count and take_count are ints sent by the server; neither is computed from list, so
         * count can differ from list.size().
         */
        @SerializedName("count")
        public int count;
        @SerializedName("take_count")
        public int takeCount;
        /**
         * sum is text, so arithmetic on it needs parsing first.
         */
        @SerializedName("sum")
        public String sum;
        @SerializedName("list")
        public List<BeanCoupon> list;

        /**
         * A field name made of a lone lowercase s followed by a capital gives accessor names
         * getsCount, getsSum, getsList and matching setters, per JavaBean property naming.
         */
        @SerializedName("s_count")
        public int sCount;
        @SerializedName("s_sum")
        public String sSum;
        @SerializedName("s_list")
        public List<BeanCoupon> sList;

        public int getCount() {
            return count;
        }

        public List<BeanCoupon> getList() {
            return list;
        }

        public String getSum() {
            return sum;
        }

        public int getTakeCount() {
            return takeCount;
        }

        public int getsCount() {
            return sCount;
        }

        public List<BeanCoupon> getsList() {
            return sList;
        }

        public String getsSum() {
            return sSum;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setList(List<BeanCoupon> list) {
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

        public void setsList(List<BeanCoupon> sList) {
            this.sList = sList;
        }

        public void setsSum(String sSum) {
            this.sSum = sSum;
        }
    }


    /**
     * total comes from the total key and is not list.size(); a response with total 8 and three
     * entries keeps both values as sent.
     */
    public static class VideoBean implements Serializable {
        @SerializedName("list")
        public List<ListBean> list;
        @SerializedName("total")
        public int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One video entry; viewType defaults to 0 when view_type is missing.
         */
        public static class ListBean implements Serializable {

            @SerializedName("snapshot")
            public String snapshot;
            @SerializedName("title")
            public String title;
            @SerializedName("url")
            public String url;
            @SerializedName("game_id")
            public String gameId;
            @SerializedName("view_type")
            public int viewType;

            public String getGameId() {
                return gameId;
            }

            public String getSnapshot() {
                return snapshot;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public int getViewType() {
                return viewType;
            }

            public void setGameId(String gameId) {
                this.gameId = gameId;
            }

            public void setSnapshot(String snapshot) {
                this.snapshot = snapshot;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setViewType(int viewType) {
                this.viewType = viewType;
            }
        }
    }

}
