/*
 * Lets WxLoginBindPhoneActivity report back to the WxLoginCallback that opened it; it only holds
 * that reference and adds no methods.
 */
package app.session;

import com.a3733.gamebox.ui.account.WxLoginBindPhoneActivity;

public class WxBindPhoneCallback implements WxLoginBindPhoneActivity.WxLoginCallback {
    public final WxLoginCallback wxCallback;

    public WxBindPhoneCallback(WxLoginCallback wxCallback) {
        this.wxCallback = wxCallback;
    }
}
