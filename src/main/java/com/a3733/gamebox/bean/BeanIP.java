/*
 * Entity of three values, ip, data and an int status, which BeanIPDao stores as one row of table
 * BEAN_IP keyed by ip.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

public class BeanIP implements Serializable {

    public String data;
    public String ip;
    public int status;

    public static final long serialVersionUID = -8790242704997908549L;

    public BeanIP() {
    }

    /**
     * Parameter order is ip, data, status; BeanIPDao.readEntity passes cursor columns 0, 1 and 2
     * in this order.
     */
    public BeanIP(String ip, String data, int status) {
        this.ip = ip;
        this.data = data;
        this.status = status;
    }

    public String getData() {
        return data;
    }

    public String getIp() {
        return ip;
    }

    public int getStatus() {
        return status;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    
}
