/*
 * Gson target for a reply whose data object holds only an int status and a nested BeanStatus. The
 * accessors pass both through unchanged, and both classes fix their serialVersionUID.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JBeanIxneLorStatus extends JBeanBase implements Serializable {

    public static final long serialVersionUID = -1402011844837800741L;
    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        public static final long serialVersionUID = -7040396996944409971L;

        @SerializedName("status")
        public int status;

        /**
         * status_info is a separate key from status, so it is null when absent even if status is
         * set.
         */
        @SerializedName("status_info")
        public BeanStatus statusInfo;

        public int getStatus() {
            return status;
        }

        public BeanStatus getStatusInfo() {
            return statusInfo;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusInfo(BeanStatus statusInfo) {
            this.statusInfo = statusInfo;
        }
    }
}
