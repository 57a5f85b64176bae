/*
 * Reads two int flags from the data object, one for each kind of call; the one whose key is absent
 * stays 0.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Favourite state: status after a toggle, collection_status when only asked. 1 means favourite.
 */
public class JBeanGameStars extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("status")
        public int status;
        /**
         * Read the field that matches the call made, since the unused one reads 0, the same as not
         * favourite.
         */
        @SerializedName("collection_status")
        public int collectionStatus;

        public int getStatus() {
            return status;
        }

        public int getCollectionStatus() {
            return collectionStatus;
        }
    }
}
