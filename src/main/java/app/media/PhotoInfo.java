/*
 * Serializable photo description holding the source URL, a display URL and the start bounds as
 * four ints.
 */
package app.media;

import android.graphics.Rect;
import android.text.TextUtils;

import java.io.Serializable;

public class PhotoInfo implements Serializable {
    public String url;
    public String displayUrl;
    public int[] rect;

    public PhotoInfo(String url) {
        this.url = url;
        if (TextUtils.isEmpty(displayUrl)) {
            setDisplayUrl(url);
        }
    }

    public PhotoInfo() {
    }

    public void setRect(Rect startBounds) {
        this.rect = new int[4];
        rect[0] = startBounds.left;
        rect[1] = startBounds.top;
        rect[2] = startBounds.right;
        rect[3] = startBounds.bottom;
    }

    /**
     * An already set display URL is kept; only an empty one is filled from the new URL.
     */
    public void setUrl(String url) {
        this.url = url;
        if (TextUtils.isEmpty(displayUrl)) {
            setDisplayUrl(url);
        }
    }

    public void setDisplayUrl(String displayUrl) {
        if (!TextUtils.isEmpty(displayUrl) && displayUrl.contains("imagehost.example") && !displayUrl.contains("?x-oss-process=")) {
            this.displayUrl = displayUrl + "?x-oss-process=style/square_middle";
        } else {
            this.displayUrl = displayUrl;
        }
    }
}
