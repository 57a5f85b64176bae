/*
 * Models the JSON response for a single content item: a status code, a message, a numeric
 * watchTime and one ResultBean instead of a list. Gson writes the public fields by their annotated
 * JSON keys, and the getters and setters only read and assign those same fields. Several fields
 * are ints or doubles, which fall back to 0 when their keys are missing, while two are typed as
 * Object and hold whatever structure Gson builds for them. Both classes implement Serializable so
 * a parsed item can be passed on through Java serialization.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Carries no logic, so success is judged by the caller from errorCode and errorMessage.
 */
public class JBeanHomeHotDetail implements Serializable {
    @SerializedName("errorCode")
    public int errorCode;
    @SerializedName("errorMessage")
    public String errorMessage;
    /**
     * A single object rather than a list, and null when the key is absent or JSON null.
     */
    @SerializedName("result")
    public ResultBean result;
    /**
     * A double here, unlike the String used for the same key in the list response model; a missing
     * key gives 0.0.
     */
    @SerializedName("watchTime")
    public double watchTime;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public ResultBean getResult() {
        return result;
    }

    public double getWatchTime() {
        return watchTime;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setWatchTime(double watchTime) {
        this.watchTime = watchTime;
    }

    /**
     * Content item details; no field is checked or normalized after parsing.
     */
    public static class ResultBean implements Serializable {
        /**
         * An int here but a String in the list model's entries, so comparing the two needs a
         * conversion.
         */
        @SerializedName("adId")
        public int adId;
        @SerializedName("author")
        public String author;
        @SerializedName("gameEvaluation")
        public String gameEvaluation;
        @SerializedName("gameId")
        public int gameId;
        @SerializedName("gameType")
        public String gameType;
        @SerializedName("headImageURL")
        public String headImageURL;
        /**
         * The JSON key is the capitalized "Id", and Gson matches keys case-sensitively, so a
         * lowercase "id" key would leave this at 0.
         */
        @SerializedName("Id")
        public int Id;
        @SerializedName("mainBody")
        public String mainBody;
        @SerializedName("node")
        public String node;
        @SerializedName("originURL")
        public String originURL;
        /**
         * Stored as received; nothing checks that pageIndex lies within pageCount or that
         * pageIndexNames has pageCount entries.
         */
        @SerializedName("pageCount")
        public int pageCount;
        @SerializedName("pageIndex")
        public int pageIndex;
        @SerializedName("pageIndexNames")
        public List<String> pageIndexNames;
        @SerializedName("referenceContentId")
        public String referenceContentId;
        @SerializedName("source")
        public String source;
        @SerializedName("subTitle")
        public String subTitle;
        /**
         * Declared as Object, so Gson picks the runtime type from the JSON: a map for an object, a
         * list for an array, a Double for a number, or a String or Boolean, and callers must check
         * the type before casting.
         */
        @SerializedName("subscribes")
        public Object subscribes;
        @SerializedName("templateURL")
        public String templateURL;
        @SerializedName("templateVersion")
        public String templateVersion;
        @SerializedName("thumbnailUrl")
        public String thumbnailUrl;
        /**
         * A double, so a missing key reads as 0.0.
         */
        @SerializedName("time")
        public double time;
        @SerializedName("title")
        public String title;
        @SerializedName("type")
        public String type;
        /**
         * Also an untyped Object filled with Gson's generic structures, and null when the key is
         * missing.
         */
        @SerializedName("videoContent")
        public Object videoContent;

        public int getAdId() {
            return adId;
        }

        public String getAuthor() {
            return author;
        }

        public String getGameEvaluation() {
            return gameEvaluation;
        }

        public int getGameId() {
            return gameId;
        }

        public String getGameType() {
            return gameType;
        }

        public String getHeadImageURL() {
            return headImageURL;
        }

        public int getId() {
            return Id;
        }

        public String getMainBody() {
            return mainBody;
        }

        public String getNode() {
            return node;
        }

        public String getOriginURL() {
            return originURL;
        }

        public int getPageCount() {
            return pageCount;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public List<String> getPageIndexNames() {
            return pageIndexNames;
        }

        public String getReferenceContentId() {
            return referenceContentId;
        }

        public String getSource() {
            return source;
        }

        public String getSubTitle() {
            return subTitle;
        }

        /**
         * Returns the raw parsed structure without conversion.
         */
        public Object getSubscribes() {
            return subscribes;
        }

        public String getTemplateURL() {
            return templateURL;
        }

        public String getTemplateVersion() {
            return templateVersion;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public double getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public Object getVideoContent() {
            return videoContent;
        }

        public void setAdId(int adId) {
            this.adId = adId;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setGameEvaluation(String gameEvaluation) {
            this.gameEvaluation = gameEvaluation;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public void setGameType(String gameType) {
            this.gameType = gameType;
        }

        public void setHeadImageURL(String headImageURL) {
            this.headImageURL = headImageURL;
        }

        /**
         * Named getId/setId although the field itself is capitalized, which keeps the usual
         * accessor naming.
         */
        public void setId(int Id) {
            this.Id = Id;
        }

        public void setMainBody(String mainBody) {
            this.mainBody = mainBody;
        }

        public void setNode(String node) {
            this.node = node;
        }

        public void setOriginURL(String originURL) {
            this.originURL = originURL;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageIndexNames(List<String> pageIndexNames) {
            this.pageIndexNames = pageIndexNames;
        }

        public void setReferenceContentId(String referenceContentId) {
            this.referenceContentId = referenceContentId;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setSubscribes(Object subscribes) {
            this.subscribes = subscribes;
        }

        public void setTemplateURL(String templateURL) {
            this.templateURL = templateURL;
        }

        public void setTemplateVersion(String templateVersion) {
            this.templateVersion = templateVersion;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        public void setTime(double time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVideoContent(Object videoContent) {
            this.videoContent = videoContent;
        }
    }
}
