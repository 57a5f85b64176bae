/*
 * Shows the about-us screen. onCreate fills in the installed version name at once, shows a loading
 * dialog and sends the about-us request. The JBeanAboutUs result goes to an AboutUsCallback that
 * is given this activity.
 */
package com.a3733.gamebox.ui.etc;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;


import com.a3733.gamebox.bean.JBeanAboutUs;
import com.a3733.gamebox.ui.BaseActivity;
import com.wxyx.gamebox.R;

import app.etc.settings.AboutUsCallback;
import app.net.GameBoxApi;
import app.util.PackageUtils;
import common.ui.ViewUtils;

/**
 * About us: app version, channel and the three texts the server supplies (api/common/aboutUs).
 */
public class AboutUsActivity extends BaseActivity {

    public TextView tvVersion;
    public TextView tvChannel;
    public TextView tvText1;
    public TextView tvText2;
    public TextView tvText3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initWindow() {
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("关于我们");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvVersion = findViewById(R.id.tvVersion);
        tvChannel = findViewById(R.id.tvChannel);
        tvText1 = findViewById(R.id.tvText1);
        tvText2 = findViewById(R.id.tvText2);
        tvText3 = findViewById(R.id.tvText3);

        // The version name comes from the installed package, so version name 1.2.3 is shown as
        // V1.2.3.
        tvVersion.setText("V" + PackageUtils.getVersionName(activity));

        // The dialog covers the screen while the request runs; nothing in this class dismisses it.
        ViewUtils.showLoading(activity, "请稍等……");
        GameBoxApi api = GameBoxApi.instance;
        // The common parameters are the only request parameters, and the response is parsed as
        // JBeanAboutUs.
        api.execute(activity, new AboutUsCallback(this), JBeanAboutUs.class,
                api.buildRequest("api/common/aboutUs", api.buildCommonParams(), api.isDebug, true));
    }
}
