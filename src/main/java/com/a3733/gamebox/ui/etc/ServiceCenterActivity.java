/*
 * Shows customer service contacts read from the cached index config and handles three taps:
 * contacting support, opening the QQ group card and dialing a phone number. start does not open
 * this screen. It opens a web page at the server host plus "#/kefu", with the current channel sent
 * as agent_id.
 */
package com.a3733.gamebox.ui.etc;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.bean.BeanConfigKefu;
import com.a3733.gamebox.ui.BaseActivity;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.net.AppUtils;
import app.session.ChannelManager;
import app.session.IndexConfigStore;
import app.util.SystemUtil;

import java.util.HashMap;

public class ServiceCenterActivity extends BaseActivity {

    @BindView(R.id.tvKefuQQNum)
    public TextView tvKefuQQNum;
    @BindView(R.id.tvQQGroupNum)
    public TextView tvQQGroupNum;
    @BindView(R.id.tvKefuTelNum)
    public TextView tvKefuTelNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_center;
    }

    @Override
    public void initWindow() {
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("客服中心");
        super.setupToolbar(toolbar);
    }

    public static void start(Context context) {
        HashMap params = new HashMap<>();
        params.put("agent_id", ChannelManager.instance.getChannel());
        WebViewActivity.start(context, AppUtils.getServerHost() + "#/kefu", params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BeanConfigKefu kefu = IndexConfigStore.INSTANCE.getKefu();
        // With no config, or with an empty value, the label keeps the text from the layout.
        if (kefu != null) {
            String qq = kefu.getQq();
            if (!TextUtils.isEmpty(qq)) {
                tvKefuQQNum.setText("QQ:" + qq);
            }
            String qqQun = kefu.getQqQun();
            if (!TextUtils.isEmpty(qqQun)) {
                tvQQGroupNum.setText("QQ:" + qqQun);
            }
        }
    }

    @OnClick({R.id.tvContactMe, R.id.tvJoinGroup, R.id.tvCall})
    public void onClick(View v) {
        // Taps that come too soon after the previous one are ignored.
        if (ViewUtils.isFastClick())
            return;

        switch (v.getId()) {
            case R.id.tvContactMe: {
                AppUtils.contactKefu(activity);
                break;
            }
            case R.id.tvJoinGroup: {
                // The group number is read again from the config at tap time rather than parsed
                // from the label, and nothing happens when it is missing.
                BeanConfigKefu kefu = IndexConfigStore.INSTANCE.getKefu();
                if (kefu != null && !TextUtils.isEmpty(kefu.getQqQun())) {
                    SystemUtil.openGroupCard(activity, kefu.getQqQun());
                }
                break;
            }
            case R.id.tvCall:
                // onCreate never writes tvKefuTelNum, so the dialed number is the trimmed layout
                // text of that label.
                SystemUtil.dialPhone(activity, getTrimmedText(tvKefuTelNum));
                break;
        }
    }

}
