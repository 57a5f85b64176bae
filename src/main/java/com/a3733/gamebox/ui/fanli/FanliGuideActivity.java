package com.a3733.gamebox.ui.fanli;

import android.content.Context;
import android.content.Intent;

import com.a3733.gamebox.ui.etc.WebViewActivity;

import app.net.EnvConfig;
import app.util.ActivityUtils;

/**
 * The rebate guide page. index picks the section the page opens at (1: what the rebate covers,
 * 6: how to find the role id); 0 opens it at the top.
 */
public class FanliGuideActivity extends WebViewActivity {

    public static void start(Context context) {
        start(context, 0);
    }

    public static void start(Context context, int index) {
        Intent intent = new Intent(context, FanliGuideActivity.class);
        intent.putExtra("url", EnvConfig.AppConfig.baseUrl + "h5/html/rebateGuide?index=" + index);
        intent.putExtra("add_js", true);
        ActivityUtils.startIntent(context, intent);
    }
}
