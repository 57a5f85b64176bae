package com.a3733.gamebox.bean;

/**
 * The raw envelope fields BaseHttpClient reads before the typed parse: code, msg and time as in
 * JBeanBase, data stays a string here (possibly encrypted), and key/iv carry a response's own
 * encrypted AES key and iv.
 */
public class BeanResult extends JBeanBase {

    public String data;
    public String key;
    public String iv;
    public String ip;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getIv() {
        return iv;
    }

    public void setIv(String iv) {
        this.iv = iv;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
