// Stand-in for the share SDK integration's ShareInfo: the title, text, link and icon of one share (filled from the server's JSON).
package cn.sharesdk;

import java.io.Serializable;

public class ShareInfo implements Serializable {

    private String title;
    private String text;
    private String url;
    private String icon;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
