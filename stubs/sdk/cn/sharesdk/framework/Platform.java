// Stand-in for ShareSDK's Platform (QQ, WeChat...): the share service is not rebuilt; each share reports an error to its listener.
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    public Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        if (listener != null) {
            listener.onError(this, ACTION_SHARE, new UnsupportedOperationException("share service not available: " + name));
        }
    }

    /** What to share: an image path and the kind of share. */
    public static class ShareParams extends HashMap<String, Object> {

        public void setImagePath(String imagePath) {
            put("imagePath", imagePath);
        }

        public void setShareType(int shareType) {
            put("shareType", shareType);
        }
    }
}
