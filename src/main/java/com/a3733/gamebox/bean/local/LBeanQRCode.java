package com.a3733.gamebox.bean.local;

/**
 * A scanned QR code: the raw text, the text shown for it, and when it was scanned.
 */
public class LBeanQRCode {

    public Long id; // row id, assigned by SQLite on insert
    public String text; // raw scanned text
    public String display; // text shown for it
    public long timestamp; // scan time, ms

    public LBeanQRCode() {
    }

    public LBeanQRCode(Long id, String text, String display, long timestamp) {
        this.id = id;
        this.text = text;
        this.display = display;
        this.timestamp = timestamp;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
