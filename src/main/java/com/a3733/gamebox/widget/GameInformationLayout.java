/*
 * Shows a game's version, file size, online time and publisher, each with fallback text when
 * missing, plus privacy and permission links. initView inflates the layout and binds the fields.
 * initData fills them and wires throttled click handlers. The privacy link opens the game's
 * privacy URL in WebViewActivity. The permission link asks GameBoxApi for permission info, passing
 * this layout to a GameInfoPermissionCallback.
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
import app.gamebox.home.GameInfoPermissionCallback;

import java.util.concurrent.TimeUnit;

public class GameInformationLayout extends LinearLayout {

    @BindView(R.id.tvShowCurrentVersion)
    public TextView tvShowCurrentVersion;
    @BindView(R.id.tvShowFileSize)
    public TextView tvShowFileSize;
    @BindView(R.id.tvShowOnlineTime)
    public TextView tvShowOnlineTime;
    @BindView(R.id.tvShowCompanyName)
    public TextView tvShowCompanyName;
    @BindView(R.id.llPrivacy)
    public LinearLayout llPrivacy;
    @BindView(R.id.llPermission)
    public LinearLayout llPermission;

    public GameInformationLayout(Context context) {
        super(context);
        initView();
    }

    public GameInformationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GameInformationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        View view = View.inflate(getContext(), R.layout.layout_game_info, this);
        ButterKnife.bind(this, view);
    }

    /**
     * game must not be null: it is read at once and again later inside the click handlers, which
     * capture it.
     */
    public void initData(BeanGame game) {
        String version = game.getVersion();
        String fileSize = game.getSizeA();
        String onlineTime = game.getOnlineTime();
        long trueTime = game.getTrueTime();
        String trueTimeFormat = game.getTrueTimeFormat();
        String companyName = game.getCompanyName();
        tvShowCurrentVersion.setText(TextUtils.isEmpty(version) ? "未知版本" : version);
        tvShowFileSize.setText(TextUtils.isEmpty(fileSize) ? "未知大小" : fileSize);

        // Online time is chosen in order: onlineTime if set; else trueTimeFormat when trueTime is
        // non-zero and that text is non-empty; else the unknown-time text. Example: empty
        // onlineTime with trueTime 0 shows the unknown-time text, whatever trueTimeFormat holds.
        if (TextUtils.isEmpty(onlineTime)) {
            onlineTime = "未知时间";
            if (trueTime != 0L && !TextUtils.isEmpty(trueTimeFormat)) {
                tvShowOnlineTime.setText(trueTimeFormat);
            } else {
                tvShowOnlineTime.setText(onlineTime);
            }
        } else {
            tvShowOnlineTime.setText(onlineTime);
        }

        tvShowCompanyName.setText(TextUtils.isEmpty(companyName) ? "来自互联网" : companyName);

        // throttleFirst lets the first click through and drops others within the next 500 ms, so a
        // quick double tap opens one page.
        RxView.clicks(llPrivacy).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            if (TextUtils.isEmpty(game.getPrivacy_url())) {
                ToastUtil.showToast(getContext(), "开发者正在努力完善中...");
            }else{
                WebViewActivity.start(getContext(), game.getPrivacy_url());
            }
        });

        RxView.clicks(llPermission).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            // The permission request needs an Activity context; other contexts get the same
            // placeholder toast as a missing privacy URL.
            if(getContext() instanceof Activity){
                showPermissions(this, (Activity) getContext(), game.getId());
            }else{
                ToastUtil.showToast(getContext(), "开发者正在努力完善中...");
            }
        });
    }

    /**
     * Static, so any layout instance can be given; the callback receives that layout.
     */
    public static void showPermissions(GameInformationLayout layout, Activity act, String gameId) {
        GameBoxApi.instance.getPermissionInfo(act, gameId, new GameInfoPermissionCallback(layout));
    }

}
