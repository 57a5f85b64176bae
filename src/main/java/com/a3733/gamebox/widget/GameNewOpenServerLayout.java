/*
 * Fetches a game's server list, trims it to a window around the first server whose countdown has
 * not run out, and draws up to three of those entries as equal-width columns in the inflated
 * container. getServer sends the request and wires the "more" link to the full server screen. The
 * callback passes the list to init, which fills layoutContainer, and it sets dataLoaded on both
 * success and failure. Callers poll isReady and then call show, which makes the view visible only
 * when init has added at least one item.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.ui.game.GameDetailServerActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.util.DateUtil;

import app.net.GameBoxApi;
import app.net.ApiCallback;
import app.admin.AppHelper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameNewOpenServerLayout extends LinearLayout {

    @BindView(R.id.layoutContainer)
    public LinearLayout layoutContainer;

    @BindView(R.id.tvMore)
    public TextView tvMore;

    public GameNewOpenServerLayout(Context context) {
        this(context, null);
    }

    public GameNewOpenServerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameNewOpenServerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflates the layout with this view as its parent and binds layoutContainer and tvMore. Every
     * constructor calls it, so both fields are set before any other method runs.
     */
    public final void initViews() {
        View view = View.inflate(getContext(), R.layout.game_open_server_layout_new, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Requests page 1 of the game's servers with getContext() cast to Activity, so the view must
     * sit in an Activity context.
     */
    public void getServer(Activity activity, BeanGame game) {
        GameBoxApi.instance.getServerList(null, game.getId(), null, 1, (Activity) getContext(), new ApiCallback() {
            @Override
            public void onSuccess(Object obj) {
                JBeanServerList jbean = (JBeanServerList) obj;
                dataLoaded = true;
                List<BeanServer> list = jbean.getData();
                // 以首个未开服项为中心，取其前后共至多 5 条
                if (list != null && !list.isEmpty() && list.size() != 1) {
                    // A list of one item is kept whole. With n = 10 and the first upcoming server
                    // at index 4, the loop keeps indices 2 through 6. If no entry has a countdown
                    // of zero or more, pivot stays -1 and the window -3..1 keeps only indices 0
                    // and 1.
                    int n = list.size();
                    int pivot = -1;
                    for (int i = 0; i < n; i++) {
                        if (list.get(i).getCountdownSecond() >= 0) {
                            pivot = i;
                            break;
                        }
                    }
                    List<BeanServer> dst = new ArrayList<>();
                    for (int idx = (pivot - 2); idx < (pivot + 3); idx++) {
                        if (idx >= 0 && idx < n) {
                            dst.add(list.get(idx));
                        }
                    }
                    // The window is written back into the same list object, so init receives the
                    // trimmed entries.
                    list.clear();
                    list.addAll(dst);
                }
                init(list);
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure also counts as loaded, so isReady callers stop waiting even though
                // init is never called.
                dataLoaded = true;
            }
        });

        // throttleFirst drops further taps within 500 ms of one that opened the server screen, so
        // a quick double tap opens it once.
        RxView.clicks(tvMore).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailServerActivity.start(activity, game);
                    }
                });
    }

    public boolean dataLoaded;
    public boolean isReady() {
        return dataLoaded;
    }

    /**
     * A null or empty list returns before the container is cleared, so any earlier items stay in
     * place. Otherwise the first three entries are drawn in list order.
     */
    public void init(List<BeanServer> serverList) {
        if (serverList == null || serverList.isEmpty()) return;

        AppHelper.syncServerInitTime(serverList);
        layoutContainer.removeAllViews();

        int showCount = serverList.size();
        if (showCount > 3)
            showCount = 3;

        for (int i = 0; i < showCount; i++) {
            BeanServer server = serverList.get(i);
            View viewItem = View.inflate(getContext(), R.layout.item_kaifu_horizontal_change, null);

            // The timestamp is formatted with & between the month-day part and the hour-minute
            // part, so the split yields those two pieces. A server marked today shows "今日" in
            // place of the month-day part.
            String newstime = DateUtil.formatTimestamp(server.getNewstime(), "MM-dd&HH:mm");
            String[] times = newstime.split("&");
            TextView tvServerName = viewItem.findViewById(R.id.tvServerName);
            ImageView ivPoint = viewItem.findViewById(R.id.ivPoint);
            TextView tvTime = viewItem.findViewById(R.id.tvTime);
            String strTime = (server.isToday() ? "今日" : times[0]) + " " + times[1];
            tvTime.setText(strTime);
            tvServerName.setText(server.getState());
            tvServerName.setTextColor(getContext().getResources().getColor(server.isToday() ? com.mobile.auth.R.color.colorPrimaryDark : R.color.trade_grey999));
            ivPoint.setImageResource(server.isToday() ? R.mipmap.ic_point_green : R.mipmap.ic_point_gray);

            // Width 0 with weight 1 splits the row evenly among the columns, of which there are at
            // most three.
            LayoutParams lp = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.weight = 1;
            layoutContainer.addView(viewItem, lp);
        }
    }

    /**
     * Only reveals the view and never hides it, so an empty result leaves the current visibility
     * unchanged.
     */
    public void show() {
        if (layoutContainer.getChildCount() > 0) {
            setVisibility(VISIBLE);
        }
    }
}
