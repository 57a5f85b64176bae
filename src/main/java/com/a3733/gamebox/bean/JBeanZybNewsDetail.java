/*
 * Holds one parsed JSON response for a single detailed record as Gson-mapped objects. It has the
 * same code, ip and time envelope, one object under data, and a second object under data.data with
 * title, body, counter, flag and share fields. Below that is a list of video entries whose sizes
 * and addresses sit in two small keyed objects. Gson fills the public fields by reflection through
 * their @SerializedName keys, and the accessors only mirror those fields with no checks or
 * conversion. Many counts and identifiers are typed String, and several loose fields are Object or
 * List<?>, so callers parse or cast before use. For example, a video's hd address is reached as
 * getData().getData().getVideos().get(0).getVideoUrls().getHd().
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested type is Serializable too, since Java serialization fails with
 * NotSerializableException on any member that is not. Without a serialVersionUID the runtime
 * derives one from the class structure, so any field change stops older serialized copies from
 * loading.
 */
public class JBeanZybNewsDetail implements Serializable {

    @SerializedName("code")
    public int code;
    /**
     * A single object here, not a list as in JBeanZybNewsComment, so the body text is at
     * getData().getData().getContent(); null when the key is absent or JSON null.
     */
    @SerializedName("data")
    public DataBeanX data;
    @SerializedName("ip")
    public String ip;
    @SerializedName("time")
    public long time;

    public int getCode() {
        return code;
    }

    /**
     * Returns null when the response had no data, so chained calls like getData().getData() need a
     * null check at each level.
     */
    public DataBeanX getData() {
        return data;
    }

    public String getIp() {
        return ip;
    }

    public long getTime() {
        return time;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Wrapper level between the envelope and the record body. Its id is a long while the inner
     * DataBean's id is a String, so comparing the two needs a conversion first, for instance
     * Long.toString(getId()) to get the text form.
     */
    public static class DataBeanX implements Serializable {

        @SerializedName("data")
        public DataBean data;
        /**
         * Read as an int, so Gson accepts only whole numbers from -2147483648 to 2147483647 here
         * and a larger value makes the parse fail, whereas the time field of the envelope is a
         * long.
         */
        @SerializedName("created_at")
        public int createdAt;
        @SerializedName("id")
        public long id;
        @SerializedName("new_id")
        public String newId;

        public int getCreatedAt() {
            return createdAt;
        }

        public DataBean getData() {
            return data;
        }

        public long getId() {
            return id;
        }

        public String getNewId() {
            return newId;
        }

        public void setCreatedAt(int createdAt) {
            this.createdAt = createdAt;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setNewId(String newId) {
            this.newId = newId;
        }

        /**
         * Record body. Unlike the JBeanZybNewsComment entries, most counts, ids and times here are
         * Strings, so values copied between the two bean families need conversion; for example,
         * goodCount is an int there but a String here.
         */
        public static class DataBean implements Serializable {

            @SerializedName("author")
            public String author;
            /**
             * Declared as Object, so Gson builds whatever the JSON holds: a String for text, a
             * Double for any number, a map for an object, a list for an array, or null. Callers
             * must check the runtime type with instanceof before casting; the next three fields
             * and userName behave the same way.
             */
            @SerializedName("author_detail")
            public Object authorDetail;
            @SerializedName("avatar_url")
            public Object avatarUrl;
            @SerializedName("certification_describes")
            public Object certificationDescribes;
            @SerializedName("certification_title")
            public Object certificationTitle;
            /**
             * comment_count is an int while good_count, down_count, image_count and pv_count are
             * Strings, so only this count can be used in arithmetic directly.
             */
            @SerializedName("comment_count")
            public int commentCount;
            @SerializedName("content")
            public String content;
            @SerializedName("cover_url")
            public String coverUrl;
            @SerializedName("create_time")
            public String createTime;
            @SerializedName("description")
            public String description;
            @SerializedName("disclaimer")
            public String disclaimer;
            /**
             * Kept as text, so arithmetic needs a parse: Integer.parseInt("12") gives 12, but a
             * missing key leaves null, and Integer.parseInt(null) throws NumberFormatException, as
             * does any non-digit text. good_count, image_count and pv_count need the same
             * handling.
             */
            @SerializedName("down_count")
            public String downCount;
            @SerializedName("essence_type")
            public String essenceType;
            @SerializedName("game")
            public String game;
            @SerializedName("good_count")
            public String goodCount;
            /**
             * Read independently of the videos list; nothing here checks that it is true exactly
             * when videos is non-empty.
             */
            @SerializedName("has_video")
            public boolean hasVideo;
            /**
             * The id here is text, while the wrapper's id is a long. Gson also accepts a JSON
             * number for a String field and stores its literal text, so 42 arrives as "42".
             */
            @SerializedName("id")
            public String id;
            @SerializedName("image_count")
            public String imageCount;
            @SerializedName("is_down")
            public boolean isDown;
            @SerializedName("is_editor")
            public boolean isEditor;
            @SerializedName("is_fav")
            public boolean isFav;
            /**
             * Boolean here, whereas is_lock in JBeanZybNewsComment is an int, so a JSON number
             * that parses there fails here, and a JSON true or false that parses here fails there.
             */
            @SerializedName("is_lock")
            public boolean isLock;
            @SerializedName("is_third")
            public boolean isThird;
            @SerializedName("is_up")
            public boolean isUp;
            @SerializedName("post_id")
            public String postId;
            /**
             * A String here but a long in JBeanZybNewsComment, so sorting by it compares text: "9"
             * sorts after "10" as text, unlike 9 and 10 as numbers. create_time, update_time and
             * reply_time are Strings as well.
             */
            @SerializedName("publish_time")
            public String publishTime;
            @SerializedName("pv_count")
            public String pvCount;
            @SerializedName("relate_status")
            public int relateStatus;
            @SerializedName("share_icon_url")
            public String shareIconUrl;
            @SerializedName("share_url")
            public String shareUrl;
            /**
             * Stored as text with no set of allowed values defined here, so callers compare exact
             * strings; a numeric JSON value arrives as its text, e.g. 1 as "1".
             */
            @SerializedName("status")
            public String status;
            @SerializedName("sticky_type")
            public String stickyType;
            @SerializedName("third_url")
            public String thirdUrl;
            @SerializedName("title")
            public String title;
            @SerializedName("title_long")
            public String titleLong;
            @SerializedName("type")
            public String type;
            @SerializedName("update_time")
            public String updateTime;
            @SerializedName("user_id")
            public String userId;
            @SerializedName("user_name")
            public Object userName;
            @SerializedName("voted_total_sum")
            public int votedTotalSum;
            /**
             * Untyped list: Gson gives each element its own runtime type (String, Double, map or
             * list), so callers cast each one; votes below is read the same way.
             */
            @SerializedName("image_urls")
            public List<?> imageUrls;
            /**
             * The only list in this record with a declared element type, so Gson builds VideosBean
             * objects for it; null when the videos key is absent.
             */
            @SerializedName("videos")
            public List<VideosBean> videos;
            @SerializedName("reply_time")
            public String replyTime;
            @SerializedName("votes")
            public List<?> votes;

            public String getAuthor() {
                return author;
            }

            public Object getAuthorDetail() {
                return authorDetail;
            }

            public Object getAvatarUrl() {
                return avatarUrl;
            }

            public Object getCertificationDescribes() {
                return certificationDescribes;
            }

            /**
             * Returns whatever Gson built, so a title sent as 3 comes back as the Double 3.0, not
             * an Integer.
             */
            public Object getCertificationTitle() {
                return certificationTitle;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public String getContent() {
                return content;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDescription() {
                return description;
            }

            public String getDisclaimer() {
                return disclaimer;
            }

            public String getDownCount() {
                return downCount;
            }

            public String getEssenceType() {
                return essenceType;
            }

            public String getGame() {
                return game;
            }

            public String getGoodCount() {
                return goodCount;
            }

            public boolean isHasVideo() {
                return hasVideo;
            }

            public String getId() {
                return id;
            }

            /**
             * Text such as "3"; it must be parsed before comparing with imageUrls.size(), and
             * nothing here keeps the two consistent.
             */
            public String getImageCount() {
                return imageCount;
            }

            public boolean isIsDown() {
                return isDown;
            }

            public boolean isIsEditor() {
                return isEditor;
            }

            public boolean isIsFav() {
                return isFav;
            }

            public boolean isIsLock() {
                return isLock;
            }

            public boolean isIsThird() {
                return isThird;
            }

            public boolean isIsUp() {
                return isUp;
            }

            public String getPostId() {
                return postId;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public String getPvCount() {
                return pvCount;
            }

            public int getRelateStatus() {
                return relateStatus;
            }

            public String getShareIconUrl() {
                return shareIconUrl;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public String getStatus() {
                return status;
            }

            public String getStickyType() {
                return stickyType;
            }

            public String getThirdUrl() {
                return thirdUrl;
            }

            public String getTitle() {
                return title;
            }

            public String getTitleLong() {
                return titleLong;
            }

            public String getType() {
                return type;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUserId() {
                return userId;
            }

            public Object getUserName() {
                return userName;
            }

            public int getVotedTotalSum() {
                return votedTotalSum;
            }

            public List<?> getImageUrls() {
                return imageUrls;
            }

            /**
             * Returns the stored list itself, so callers see and make changes in place; check for
             * null before iterating.
             */
            public List<VideosBean> getVideos() {
                return videos;
            }

            public String getReplyTime() {
                return replyTime;
            }

            public List<?> getVotes() {
                return votes;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setAuthorDetail(Object authorDetail) {
                this.authorDetail = authorDetail;
            }

            public void setAvatarUrl(Object avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public void setCertificationDescribes(Object certificationDescribes) {
                this.certificationDescribes = certificationDescribes;
            }

            public void setCertificationTitle(Object certificationTitle) {
                this.certificationTitle = certificationTitle;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDisclaimer(String disclaimer) {
                this.disclaimer = disclaimer;
            }

            public void setDownCount(String downCount) {
                this.downCount = downCount;
            }

            public void setEssenceType(String essenceType) {
                this.essenceType = essenceType;
            }

            public void setGame(String game) {
                this.game = game;
            }

            public void setGoodCount(String goodCount) {
                this.goodCount = goodCount;
            }

            public void setHasVideo(boolean hasVideo) {
                this.hasVideo = hasVideo;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImageCount(String imageCount) {
                this.imageCount = imageCount;
            }

            public void setIsDown(boolean isDown) {
                this.isDown = isDown;
            }

            public void setIsEditor(boolean isEditor) {
                this.isEditor = isEditor;
            }

            public void setIsFav(boolean isFav) {
                this.isFav = isFav;
            }

            public void setIsLock(boolean isLock) {
                this.isLock = isLock;
            }

            public void setIsThird(boolean isThird) {
                this.isThird = isThird;
            }

            public void setIsUp(boolean isUp) {
                this.isUp = isUp;
            }

            public void setPostId(String postId) {
                this.postId = postId;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public void setPvCount(String pvCount) {
                this.pvCount = pvCount;
            }

            public void setRelateStatus(int relateStatus) {
                this.relateStatus = relateStatus;
            }

            public void setShareIconUrl(String shareIconUrl) {
                this.shareIconUrl = shareIconUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStickyType(String stickyType) {
                this.stickyType = stickyType;
            }

            public void setThirdUrl(String thirdUrl) {
                this.thirdUrl = thirdUrl;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTitleLong(String titleLong) {
                this.titleLong = titleLong;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            /**
             * Accepts any object without checks. A value that is not Serializable stored here
             * makes a later serialization of the whole response throw NotSerializableException;
             * the other Object setters share this.
             */
            public void setUserName(Object userName) {
                this.userName = userName;
            }

            public void setVotedTotalSum(int votedTotalSum) {
                this.votedTotalSum = votedTotalSum;
            }

            public void setImageUrls(List<?> imageUrls) {
                this.imageUrls = imageUrls;
            }

            public void setVideos(List<VideosBean> videos) {
                this.videos = videos;
            }

            public void setReplyTime(String replyTime) {
                this.replyTime = replyTime;
            }

            public void setVotes(List<?> votes) {
                this.votes = votes;
            }

            /**
             * One video entry. Every field except the two nested size and address objects is a
             * String, including heights, widths and length, so numeric use needs parsing:
             * Integer.parseInt("720") gives 720, while null or empty text throws
             * NumberFormatException.
             */
            public static class VideosBean implements Serializable {

                @SerializedName("id")
                public String id;
                @SerializedName("iframe_height")
                public String iframeHeight;
                @SerializedName("iframe_src")
                public String iframeSrc;
                @SerializedName("iframe_width")
                public String iframeWidth;
                @SerializedName("image_url")
                public String imageUrl;
                /**
                 * Text, not boolean. Boolean.parseBoolean treats only "true" in any case as true,
                 * so any other text, including a digit, reads as false that way; use_backend_url
                 * is stored the same way.
                 */
                @SerializedName("is_live")
                public String isLive;
                @SerializedName("last_parse_time")
                public String lastParseTime;
                @SerializedName("source_site")
                public String sourceSite;
                @SerializedName("source_url")
                public String sourceUrl;
                @SerializedName("title")
                public String title;
                @SerializedName("use_backend_url")
                public String useBackendUrl;
                @SerializedName("video_height")
                public String videoHeight;
                @SerializedName("video_length")
                public String videoLength;
                /**
                 * Numbers keyed by the same six names as videoUrls below (hd, sd, shd and the
                 * three multi_mp4_ keys), so callers can look both up under one key; null when the
                 * JSON has no video_sizes.
                 */
                @SerializedName("video_sizes")
                public VideoSizesBean videoSizes;
                @SerializedName("video_type")
                public String videoType;
                @SerializedName("video_urls")
                public VideoUrlsBean videoUrls;
                @SerializedName("video_width")
                public String videoWidth;

                public String getId() {
                    return id;
                }

                public String getIframeHeight() {
                    return iframeHeight;
                }

                public String getIframeSrc() {
                    return iframeSrc;
                }

                public String getIframeWidth() {
                    return iframeWidth;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getIsLive() {
                    return isLive;
                }

                public String getLastParseTime() {
                    return lastParseTime;
                }

                public String getSourceSite() {
                    return sourceSite;
                }

                public String getSourceUrl() {
                    return sourceUrl;
                }

                public String getTitle() {
                    return title;
                }

                public String getUseBackendUrl() {
                    return useBackendUrl;
                }

                public String getVideoHeight() {
                    return videoHeight;
                }

                public String getVideoLength() {
                    return videoLength;
                }

                public VideoSizesBean getVideoSizes() {
                    return videoSizes;
                }

                public String getVideoType() {
                    return videoType;
                }

                public VideoUrlsBean getVideoUrls() {
                    return videoUrls;
                }

                public String getVideoWidth() {
                    return videoWidth;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setIframeHeight(String iframeHeight) {
                    this.iframeHeight = iframeHeight;
                }

                public void setIframeSrc(String iframeSrc) {
                    this.iframeSrc = iframeSrc;
                }

                public void setIframeWidth(String iframeWidth) {
                    this.iframeWidth = iframeWidth;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setIsLive(String isLive) {
                    this.isLive = isLive;
                }

                public void setLastParseTime(String lastParseTime) {
                    this.lastParseTime = lastParseTime;
                }

                public void setSourceSite(String sourceSite) {
                    this.sourceSite = sourceSite;
                }

                public void setSourceUrl(String sourceUrl) {
                    this.sourceUrl = sourceUrl;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setUseBackendUrl(String useBackendUrl) {
                    this.useBackendUrl = useBackendUrl;
                }

                public void setVideoHeight(String videoHeight) {
                    this.videoHeight = videoHeight;
                }

                public void setVideoLength(String videoLength) {
                    this.videoLength = videoLength;
                }

                /**
                 * Replaces the whole nested object; passing null drops all six sizes at once.
                 */
                public void setVideoSizes(VideoSizesBean videoSizes) {
                    this.videoSizes = videoSizes;
                }

                public void setVideoType(String videoType) {
                    this.videoType = videoType;
                }

                public void setVideoUrls(VideoUrlsBean videoUrls) {
                    this.videoUrls = videoUrls;
                }

                public void setVideoWidth(String videoWidth) {
                    this.videoWidth = videoWidth;
                }

                /**
                 * Each value is an int, so a key missing from the JSON reads as 0, the same as an
                 * explicit 0; callers cannot tell the two cases apart from these fields.
                 */
                public static class VideoSizesBean implements Serializable {

                    @SerializedName("hd")
                    public int hd;
                    @SerializedName("multi_mp4_hd")
                    public int multiMp4Hd;
                    @SerializedName("multi_mp4_sd")
                    public int multiMp4Sd;
                    @SerializedName("multi_mp4_shd")
                    public int multiMp4Shd;
                    @SerializedName("sd")
                    public int sd;
                    @SerializedName("shd")
                    public int shd;

                    public int getHd() {
                        return hd;
                    }

                    public int getMultiMp4Hd() {
                        return multiMp4Hd;
                    }

                    public int getMultiMp4Sd() {
                        return multiMp4Sd;
                    }

                    public int getMultiMp4Shd() {
                        return multiMp4Shd;
                    }

                    public int getSd() {
                        return sd;
                    }

                    public int getShd() {
                        return shd;
                    }

                    public void setHd(int hd) {
                        this.hd = hd;
                    }

                    public void setMultiMp4Hd(int multiMp4Hd) {
                        this.multiMp4Hd = multiMp4Hd;
                    }

                    public void setMultiMp4Sd(int multiMp4Sd) {
                        this.multiMp4Sd = multiMp4Sd;
                    }

                    public void setMultiMp4Shd(int multiMp4Shd) {
                        this.multiMp4Shd = multiMp4Shd;
                    }

                    public void setSd(int sd) {
                        this.sd = sd;
                    }

                    public void setShd(int shd) {
                        this.shd = shd;
                    }
                }

                /**
                 * The three plain keys hold one String each, while the three multi_mp4_ keys hold
                 * untyped lists. So a name with the same suffix is typed differently depending on
                 * its prefix: hd is a String but multiMp4Hd is a List<?> whose elements callers
                 * must cast.
                 */
                public static class VideoUrlsBean implements Serializable {

                    @SerializedName("hd")
                    public String hd;
                    @SerializedName("sd")
                    public String sd;
                    @SerializedName("shd")
                    public String shd;
                    /**
                     * Elements arrive as String, Double, map or list depending on the JSON, so
                     * each must be checked before use; an absent key leaves null rather than an
                     * empty list.
                     */
                    @SerializedName("multi_mp4_hd")
                    public List<?> multiMp4Hd;
                    @SerializedName("multi_mp4_sd")
                    public List<?> multiMp4Sd;
                    @SerializedName("multi_mp4_shd")
                    public List<?> multiMp4Shd;

                    public String getHd() {
                        return hd;
                    }

                    public List<?> getMultiMp4Hd() {
                        return multiMp4Hd;
                    }

                    public List<?> getMultiMp4Sd() {
                        return multiMp4Sd;
                    }

                    public List<?> getMultiMp4Shd() {
                        return multiMp4Shd;
                    }

                    public String getSd() {
                        return sd;
                    }

                    public String getShd() {
                        return shd;
                    }

                    public void setHd(String hd) {
                        this.hd = hd;
                    }

                    /**
                     * Stores the given list itself, not a copy, so later changes the caller makes
                     * to it show through getMultiMp4Hd().
                     */
                    public void setMultiMp4Hd(List<?> multiMp4Hd) {
                        this.multiMp4Hd = multiMp4Hd;
                    }

                    public void setMultiMp4Sd(List<?> multiMp4Sd) {
                        this.multiMp4Sd = multiMp4Sd;
                    }

                    public void setMultiMp4Shd(List<?> multiMp4Shd) {
                        this.multiMp4Shd = multiMp4Shd;
                    }

                    public void setSd(String sd) {
                        this.sd = sd;
                    }

                    public void setShd(String shd) {
                        this.shd = shd;
                    }
                }
            }
        }
    }
}
