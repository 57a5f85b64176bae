/*
 * Models one JSON response holding a status code, a message, a watchTime string and a list of
 * content entries, where each entry can carry one level of child entries. Gson fills the public
 * fields directly, matching each field to the JSON key given in its annotation, so the getters and
 * setters wrap the same fields and any logic added to a setter would not run during parsing. Every
 * class here implements Serializable, so a parsed response or a single entry can be passed on
 * through Java serialization as long as the lists it holds are serializable at runtime. Nothing is
 * validated: the values stay exactly as received.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level response object; it carries no logic, so whether the request succeeded must be judged
 * by the caller from errorCode and errorMessage.
 */
public class JBeanHomeHot implements Serializable {
    /**
     * Primitive int, so a response without this key leaves it at 0, and a missing code cannot be
     * told apart from a real 0.
     */
    @SerializedName("errorCode")
    public int errorCode;
    @SerializedName("errorMessage")
    public String errorMessage;
    /**
     * Null when the key is absent or JSON null, and empty for an empty array, so callers must
     * handle both null and empty before iterating.
     */
    @SerializedName("result")
    public List<ResultBean> result;
    /**
     * Kept as a String here, while the detail response model maps the same key to a double; each
     * class parses its own response independently.
     */
    @SerializedName("watchTime")
    public String watchTime;

    /**
     * Every getter returns the field itself, so a list obtained this way is the same object the
     * bean holds and changing it changes the bean.
     */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public String getWatchTime() {
        return watchTime;
    }

    /**
     * Setters assign without checks, so null and any string value are accepted as given.
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setWatchTime(String watchTime) {
        this.watchTime = watchTime;
    }

    /**
     * One content entry; almost all values are Strings, including counts and duration, and Gson's
     * String handling turns a JSON number into its text, so both 12 and "12" end up as "12".
     */
    public static class ResultBean implements Serializable {
        @SerializedName("adId")
        public String adId;
        @SerializedName("authorHeadImageURL")
        public String authorHeadImageURL;
        @SerializedName("authorName")
        public String authorName;
        /**
         * Null when the key is missing; the list's order is whatever the JSON array gave.
         */
        @SerializedName("badges")
        public List<String> badges;
        /**
         * Typed as a list of ChildElementsBean, whose own childElements field is a plain String,
         * so the modeled tree is at most two levels deep.
         */
        @SerializedName("childElements")
        public List<ChildElementsBean> childElements;
        /**
         * Stored as text, so any arithmetic or sorting by count needs parsing by the caller, which
         * must also cope with null or non-numeric values.
         */
        @SerializedName("commentsCount")
        public String commentsCount;
        @SerializedName("contentId")
        public String contentId;
        @SerializedName("contentType")
        public String contentType;
        @SerializedName("contentURL")
        public String contentURL;
        @SerializedName("description")
        public String description;
        /**
         * Text as received; no unit or format is enforced, so formatting it for display is left to
         * the caller.
         */
        @SerializedName("duration")
        public String duration;
        @SerializedName("readingCount")
        public String readingCount;
        @SerializedName("sourceName")
        public String sourceName;
        /**
         * May be null or empty; nothing here indexes into it, so checking the size before reading
         * the first entry is up to the caller.
         */
        @SerializedName("thumbnailURLs")
        public List<String> thumbnailURLs;
        @SerializedName("title")
        public String title;
        @SerializedName("type")
        public String type;
        @SerializedName("updateTime")
        public String updateTime;

        /**
         * Plain accessors for the JSON fields above; no defaults are substituted for null.
         */
        public String getAdId() {
            return adId;
        }

        public String getAuthorHeadImageURL() {
            return authorHeadImageURL;
        }

        public String getAuthorName() {
            return authorName;
        }

        public List<String> getBadges() {
            return badges;
        }

        public List<ChildElementsBean> getChildElements() {
            return childElements;
        }

        public String getCommentsCount() {
            return commentsCount;
        }

        public String getContentId() {
            return contentId;
        }

        public String getContentType() {
            return contentType;
        }

        public String getContentURL() {
            return contentURL;
        }

        public String getDescription() {
            return description;
        }

        public String getDuration() {
            return duration;
        }

        public String getReadingCount() {
            return readingCount;
        }

        public String getSourceName() {
            return sourceName;
        }

        public List<String> getThumbnailURLs() {
            return thumbnailURLs;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Each setter replaces the value outright, so code building entries by hand must set every
         * field it later reads.
         */
        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setAuthorHeadImageURL(String authorHeadImageURL) {
            this.authorHeadImageURL = authorHeadImageURL;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public void setBadges(List<String> badges) {
            this.badges = badges;
        }

        public void setChildElements(List<ChildElementsBean> childElements) {
            this.childElements = childElements;
        }

        public void setCommentsCount(String commentsCount) {
            this.commentsCount = commentsCount;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setContentURL(String contentURL) {
            this.contentURL = contentURL;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setReadingCount(String readingCount) {
            this.readingCount = readingCount;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public void setThumbnailURLs(List<String> thumbnailURLs) {
            this.thumbnailURLs = thumbnailURLs;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Child entry nested inside a result entry; it shares most keys with its parent but has no
         * duration or sourceName and adds dataPackage, and Gson ignores any JSON keys a class does
         * not declare.
         */
        public static class ChildElementsBean implements Serializable {
            @SerializedName("adId")
            public String adId;
            @SerializedName("authorHeadImageURL")
            public String authorHeadImageURL;
            @SerializedName("authorName")
            public String authorName;
            @SerializedName("badges")
            public List<String> badges;
            /**
             * A String, not a list, so Gson expects a JSON string or null here, and deeper nesting
             * is not modeled.
             */
            @SerializedName("childElements")
            public String childElements;
            @SerializedName("commentsCount")
            public String commentsCount;
            @SerializedName("contentId")
            public String contentId;
            @SerializedName("contentType")
            public String contentType;
            @SerializedName("contentURL")
            public String contentURL;
            /**
             * Primitive boolean, so a missing key leaves it false.
             */
            @SerializedName("dataPackage")
            public boolean dataPackage;
            @SerializedName("description")
            public String description;
            @SerializedName("readingCount")
            public String readingCount;
            @SerializedName("thumbnailURLs")
            public List<String> thumbnailURLs;
            @SerializedName("title")
            public String title;
            @SerializedName("type")
            public String type;
            @SerializedName("updateTime")
            public String updateTime;

            public String getAdId() {
                return adId;
            }

            public String getAuthorHeadImageURL() {
                return authorHeadImageURL;
            }

            public String getAuthorName() {
                return authorName;
            }

            public List<String> getBadges() {
                return badges;
            }

            public String getChildElements() {
                return childElements;
            }

            public String getCommentsCount() {
                return commentsCount;
            }

            public String getContentId() {
                return contentId;
            }

            public String getContentType() {
                return contentType;
            }

            public String getContentURL() {
                return contentURL;
            }

            public String getDescription() {
                return description;
            }

            public String getReadingCount() {
                return readingCount;
            }

            public List<String> getThumbnailURLs() {
                return thumbnailURLs;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            /**
             * Boolean getter named with the "is" prefix, unlike the "get" getters beside it.
             */
            public boolean isDataPackage() {
                return dataPackage;
            }

            public void setAdId(String adId) {
                this.adId = adId;
            }

            public void setAuthorHeadImageURL(String authorHeadImageURL) {
                this.authorHeadImageURL = authorHeadImageURL;
            }

            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            public void setBadges(List<String> badges) {
                this.badges = badges;
            }

            /**
             * Takes a String to match the field type, unlike the parent's list-typed setter.
             */
            public void setChildElements(String childElements) {
                this.childElements = childElements;
            }

            public void setCommentsCount(String commentsCount) {
                this.commentsCount = commentsCount;
            }

            public void setContentId(String contentId) {
                this.contentId = contentId;
            }

            public void setContentType(String contentType) {
                this.contentType = contentType;
            }

            public void setContentURL(String contentURL) {
                this.contentURL = contentURL;
            }

            public void setDataPackage(boolean dataPackage) {
                this.dataPackage = dataPackage;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setReadingCount(String readingCount) {
                this.readingCount = readingCount;
            }

            /**
             * Stores the caller's list reference as it is, so later changes to that list show
             * through the bean.
             */
            public void setThumbnailURLs(List<String> thumbnailURLs) {
                this.thumbnailURLs = thumbnailURLs;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
