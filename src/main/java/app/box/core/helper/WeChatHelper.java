package app.box.core.helper;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Holds the app's one WeChat API handle, registered by the main screen at start.
 */
public class WeChatHelper {

    public static final WeChatHelper INSTANCE = new WeChatHelper();

    public IWXAPI api;

    public static WeChatHelper getInstance() {
        return INSTANCE;
    }
}
