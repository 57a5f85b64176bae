/*
 * Shows a game's version, publisher and update time with label text around each value, plus
 * privacy and permission links. It works like GameInformationLayout: initView inflates and binds
 * the fields, and initData fills them and wires throttled click handlers. Permission info is
 * requested from GameBoxApi, with this layout passed to a NewGameInfoPermissionCallback.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.util.ToastUtil;

import app.net.GameBoxApi;
import app.gamebox.home.NewGameInfoPermissionCallback;

import java.util.concurrent.TimeUnit;

public class GameInformationLayoutNew extends LinearLayout {

    @BindView(R.id.tvVersion)
    public TextView tvVersion;
    @BindView(R.id.tvPublish)
    public TextView tvPublish;
    @BindView(R.id.tvOnlineTime)
    public TextView tvOnlineTime;
    @BindView(R.id.tvPermission)
    public TextView tvPermission;
    @BindView(R.id.tvPrivacy)
    public TextView tvPrivacy;

    public GameInformationLayoutNew(Context context) {
        super(context);
        initView();
    }

    public GameInformationLayoutNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GameInformationLayoutNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        View view = View.inflate(getContext(), R.layout.layout_game_info_new, this);
        ButterKnife.bind(this, view);
    }

    /**
     * game must not be null; the click handlers capture it and read it again when tapped.
     */
    public void initData(BeanGame game) {
        String version = game.getVersion();
        String onlineTime = game.getOnlineTime();
        long trueTime = game.getTrueTime();
        String trueTimeFormat = game.getTrueTimeFormat();
        String companyName = game.getCompanyName();

        // Labels are added only to real values; the fallback texts appear without them.
        tvVersion.setText(TextUtils.isEmpty(version) ? "未知版本" : "版本：" + version);
        tvPublish.setText(TextUtils.isEmpty(companyName) ? "来自互联网" : "发行商：" + companyName);

        // Example: with empty onlineTime, non-zero trueTime and trueTimeFormat "X", the line reads
        // "X更新". With trueTime 0 it reads "未知时间" without the suffix.
        if (TextUtils.isEmpty(onlineTime)) {
            if (trueTime != 0L && !TextUtils.isEmpty(trueTimeFormat)) {
                tvOnlineTime.setText(String.format("%s更新", trueTimeFormat));
            } else {
                tvOnlineTime.setText("未知时间");
            }
        } else {
            tvOnlineTime.setText(String.format("%s更新", onlineTime));
        }

        // Only the first tap in each 500 ms window opens the privacy page or shows the toast.
        RxView.clicks(tvPrivacy).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            if (TextUtils.isEmpty(game.getPrivacy_url())) {
                ToastUtil.showToast(getContext(), "开发者正在努力完善中...");
            } else {
                WebViewActivity.start(getContext(), game.getPrivacy_url());
            }
        });

        RxView.clicks(tvPermission).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            // A non-Activity context cannot start the request, so a placeholder toast is shown
            // instead.
            if (getContext() instanceof Activity) {
                showPermissions(this, (Activity) getContext(), game.getId());
            } else {
                ToastUtil.showToast(getContext(), "开发者正在努力完善中...");
            }
        });
    }

    /**
     * The callback receives the given layout instance.
     */
    public static void showPermissions(GameInformationLayoutNew layout, Activity act, String gameId) {
        GameBoxApi.instance.getPermissionInfo(act, gameId, new NewGameInfoPermissionCallback(layout));
    }

}
