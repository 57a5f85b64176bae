/*
 * Shows one game's exchange-welfare screen. start puts a BeanGame into the launching Intent, and
 * initWindow reads it back into game. onCreate fills the header card (icon, title, brief, tags,
 * score, download button) from that game and attaches the adapter to the list. Every onResume
 * calls onRefresh, which posts the game id to the api/dalromex/zyCoupon endpoint and hands the
 * reply to ExChangeDetailCallback. When no game arrives, the header keeps its layout defaults and
 * no request is sent.
 */
package com.a3733.gamebox.ui.dalromex.tab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.adapter.GameTransFormExChangeAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.bean.JBeanTransFormDetail;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import app.net.AppUtils;
import app.net.GameBoxApi;
import app.util.ActivityUtils;
import app.util.ToastUtil;
import common.ui.ViewUtils;
import app.dalromex.tab.ExChangeDetailCallback;
import app.dalromex.tab.OpenGameConsumer;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public class GameTransFormExChangeActivity extends BaseRecyclerActivity {
    /**
     * Extra key shared by start, which writes the game, and initWindow, which reads it back; both
     * must use the same key.
     */
    public static final String BEAN_GAME = "bean_game";
    @BindView(R.id.llGameLayout)
    public LinearLayout llGameLayout;
    @BindView(R.id.ivGameIcon)
    public ImageView ivGameIcon;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvBriefContent)
    public TextView tvBriefContent;
    @BindView(R.id.tvOtherInfo)
    public TextView tvOtherInfo;
    @BindView(R.id.layoutTag)
    public LinearLayout layoutTag;
    @BindView(R.id.tvTransFormRule)
    public TextView tvTransFormRule;
    @BindView(R.id.downloadButton)
    public DownloadButton downloadButton;
    @BindView(R.id.header)
    public RecyclerViewHeader header;
    @BindView(R.id.tvScore)
    public TextView tvScore;

    public GameTransFormExChangeAdapter adapter;

    public BeanGame game;

    public static void start(Context context, BeanGame game) {
        // A null game shows a toast and opens nothing.
        if (game == null) {
            ToastUtil.showToast(context, "缺少参数");
            return;
        }
        Intent intent = new Intent(context, GameTransFormExChangeActivity.class);
        intent.putExtra(BEAN_GAME, game);
        ActivityUtils.startIntent(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trans_form_exchange;
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is missing, game stays null, and onCreate and onRefresh both skip their
            // game-dependent work.
            game = (BeanGame) intent.getSerializableExtra(BEAN_GAME);
        }
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitleText("兑换福利");
        toolbar.setRightTitleDrawable(R.mipmap.ic_service).setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick swallows a rapid repeat tap, so the service center is not opened
                // twice.
                if (ViewUtils.isFastClick()) return;
                ServiceCenterActivity.start(activity);
            }
        });
        initStatusBar();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        header.attachTo(recyclerView);
        adapter = new GameTransFormExChangeAdapter(this);
        recyclerView.setAdapter(adapter);

        if (game != null) {
            String url = game.getTitlepic();
            ImageLoader.displayRoundedDefault(activity, url, ivGameIcon, 12.0F, R.drawable.shape_place_holder);

            AppUtils.bindGameItem(activity, game, null, tvTitle, null, tvBriefContent, layoutTag, tvOtherInfo, null, null, null);

            BeanRating rating = game.getRating();
            // Without a rating, the score view keeps whatever text the layout gives it.
            if (rating != null) {
                tvScore.setText(String.valueOf(rating.getRating()));
            }

            downloadButton.init(activity, game);
        }

        // throttleFirst passes the first tap and ignores further taps for one second, so
        // OpenGameConsumer runs at most once per 1000 ms window.
        RxView.clicks(llGameLayout).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new OpenGameConsumer(this));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume reloads the exchange data each time the user returns to this
        // screen.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        String id = null;
        if (game != null) {
            id = game.getId();
        }
        // A null or empty id, for example when game is null, ends the refresh without sending a
        // request.
        if (TextUtils.isEmpty(id)) {
            return;
        }

        GameBoxApi api = GameBoxApi.instance;
        ExChangeDetailCallback callback = new ExChangeDetailCallback(this);
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("gameId", id);
        // The common params plus gameId go to the endpoint. ExChangeDetailCallback, built with
        // this activity, handles the parsed JBeanTransFormDetail reply.
        api.execute(activity, callback, JBeanTransFormDetail.class, api.buildRequest("api/dalromex/zyCoupon", params, api.isDebug, true));

    }

    /**
     * Left empty, so paging fetches nothing further; only onRefresh loads data.
     */
    @Override
    public void onLoadMore() {
    }
}
