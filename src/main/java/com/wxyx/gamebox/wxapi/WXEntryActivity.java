package com.wxyx.gamebox.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.base.ui.EventBus;
import app.box.core.helper.WeChatHelper;
import app.util.LogUtil;

/**
 * WeChat calls back here after a login request. A granted authorisation posts its code on the
 * event bus as an AuthEvent (SMS login screen, account security, web pages listen for it); the
 * screen closes at once in every case.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Authorisation code handed out by WeChat, to be exchanged by the server (wxCode).
     */
    public static class AuthEvent {
        public final String code;

        public AuthEvent(String code) {
            this.code = code;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    public final void handle(Intent intent) {
        IWXAPI api = WeChatHelper.getInstance().api;
        boolean handled = false;
        try {
            handled = api != null && api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!handled) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.debug("微信登录", "onResp---> errCode---> " + resp.errCode + "   errStr---> " + resp.errStr);
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.SingletonHolder.INSTANCE.bus.accept(new AuthEvent(((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
