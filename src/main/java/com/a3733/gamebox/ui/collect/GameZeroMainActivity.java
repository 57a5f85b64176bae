/*
 * Shows the zero game list page. Unlike the collection page it takes no extras: its banner,
 * colors, title and description come from the first page of the api/game/zeroGame response. The
 * views are styled and the adapter is created only inside the page-1 success branch, so adapter
 * stays null until a page-1 response with data arrives, and later pages are appended to it.
 * scrollPosition counts pages from 1; onRefresh resets it and each successful load advances it.
 */
package com.a3733.gamebox.ui.collect;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.adapter.GameCollectZeroAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.homepage.JBeanGameCollect;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.ui.collect.callbacks.ZeroBackConsumer;
import app.ui.collect.callbacks.ZeroBannerLayoutRunnable;
import app.ui.collect.callbacks.ZeroScrollTopConsumer;
import common.ui.ViewUtils;
import app.image.ImageLoader;
import app.util.ActivityUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameZeroMainActivity extends BaseRecyclerActivity {

    @BindView(R.id.flRootLayout)
    public FrameLayout flRootLayout;
    @BindView(R.id.ivCollectBanner)
    public ImageView ivCollectBanner;
    @BindView(R.id.edge)
    public View edge;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvDesc)
    public TextView tvDesc;
    @BindView(R.id.header)
    public RecyclerViewHeader header;
    @BindView(R.id.ivBack)
    public ImageView ivBack;

    public GameCollectZeroAdapter adapter;

    public float bannerRatio = 0.56f;

    /**
     * Opens the page without any extras, because everything it shows comes from the server.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GameZeroMainActivity.class);
        ActivityUtils.startIntent(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_collect_zero;
    }

    /**
     * Left empty because there is no Intent data to read.
     */
    @Override
    public void initWindow() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status bar margin is applied in a post, so it runs on the main thread after the
        // current setup.
        ivBack.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams lp;
                lp = (FrameLayout.LayoutParams) ivBack.getLayoutParams();
                lp.topMargin = ViewUtils.getStatusBarHeight(getResources());
                ivBack.setLayoutParams(lp);
            }
        });

        header.attachTo(recyclerView);

        RxView.clicks(ivBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new ZeroBackConsumer(this));

        // Subscribes only when the list has a scroll-to-top button, with taps throttled to one per
        // 500 ms.
        if (recyclerView.getBtnScrollToTop() != null) {
            RxView.clicks(recyclerView.getBtnScrollToTop())
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new ZeroScrollTopConsumer(this));
        }

    }

    @Override
    public void onLoadMore() {
        loadGames();
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        loadGames();
    }

    public final void loadGames() {
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                JBeanGameCollect jBeanGameCollect = (JBeanGameCollect) data;

                JBeanGameCollect.DataBean dataBean = jBeanGameCollect.getData();
                // Only the first page restyles the screen and builds a new adapter, so a refresh
                // discards the old adapter and its items.
                if (scrollPosition == 1) {
                    if (dataBean != null) {
                        // The banner is shown only when a title image is given; otherwise it keeps
                        // the visibility set by the layout.
                        if (!TextUtils.isEmpty(dataBean.getTitleImg())) {
                            ivCollectBanner.setVisibility(View.VISIBLE);
                            ImageLoader.displayPlain(activity, dataBean.getTitleImg(), ivCollectBanner);
                        }

                        String color = dataBean.getColor();
                        String fontColor = dataBean.getFontColor();

                        // Empty colors are skipped and the layout's colors stay, which also keeps
                        // Color.parseColor away from empty strings.
                        if (!TextUtils.isEmpty(color)) {
                            flRootLayout.setBackgroundColor(Color.parseColor(color));
                            recyclerView.setBackgroundColor(Color.parseColor(color));
                        }
                        if (!TextUtils.isEmpty(fontColor)) {
                            tvTitle.setTextColor(Color.parseColor(fontColor));
                            tvDesc.setTextColor(Color.parseColor(fontColor));
                        }

                        String title = dataBean.getTitle();
                        if (!TextUtils.isEmpty(dataBean.getSubTitle())) {
                            // Joins title and subtitle with a space. For example, "A" and "B" give
                            // "A B", and an empty title with "B" gives "B".
                            title = TextUtils.isEmpty(title) ? dataBean.getSubTitle() : title + " " + dataBean.getSubTitle();
                        }
                        if (!TextUtils.isEmpty(title)) {
                            tvTitle.setText(title);
                            tvTitle.setVisibility(View.VISIBLE);
                        } else {
                            tvTitle.setVisibility(View.GONE);
                        }
                        tvDesc.setText(dataBean.getContent());

                        if (!TextUtils.isEmpty(color)) {
                            edge.setBackgroundDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                                    new int[]{Color.TRANSPARENT, Color.parseColor(color)}));
                        }

                        // ZeroBannerLayoutRunnable is posted to the banner, so it runs on a later
                        // main-thread turn, after the banner's current layout.
                        ivCollectBanner.post(new ZeroBannerLayoutRunnable(GameZeroMainActivity.this));

                        adapter = new GameCollectZeroAdapter(activity);
                        recyclerView.setAdapter(adapter);
                    }
                }
                // With no data, or with no adapter because page 1 never delivered data, the list
                // is told the page had nothing. scrollPosition is not advanced in this case.
                if (dataBean == null || adapter == null) {
                    recyclerView.onOk(false, null);
                    return;
                }
                List<BeanGame> list = dataBean.getList();
                // true on page 1 replaces the adapter's items; later pages append.
                adapter.addItems(list, scrollPosition == 1);
                recyclerView.onOk(list != null && list.size() > 0, null);
                scrollPosition++;
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        };
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("page", String.valueOf(scrollPosition));
        // Asks for 20 games per page.
        params.put("listRows", "20");
        api.execute(activity, callback, JBeanGameCollect.class,
                api.buildRequest("api/game/zeroGame", params, api.isDebug, true));
    }


}
