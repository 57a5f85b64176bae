/*
 * Loads a game's server list, trims it around the first upcoming server, and shows each remaining
 * entry as a row with a remind button, with separator lines between rows. getServer sends the
 * request and wires the "more" link. The success callback runs trimToUpcoming, which rewrites the
 * list in place and records in firstOpenIndex where the first upcoming entry landed. init then
 * builds the rows, hiding the whole view for an empty result and showing it otherwise.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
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

import fm.jiecao.jcvideoplayer_lib.JCUtils;

import app.util.DateUtil;

import app.net.GameBoxApi;
import app.net.ApiCallback;
import app.admin.AppHelper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameOpenServerLayout extends LinearLayout {

    @BindView(R.id.layoutContainer)
    public LinearLayout layoutContainer;

    @BindView(R.id.tvMore)
    public TextView tvMore;

    public GameOpenServerLayout(Context context) {
        this(context, null);
    }

    public GameOpenServerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameOpenServerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        View view = View.inflate(getContext(), R.layout.game_open_server_layout, this);
        ButterKnife.bind(this, view);
    }

    public void getServer(Activity activity, BeanGame game) {
        // Page 1 is requested with getContext() cast to Activity, so the view must live in an
        // Activity context. A failed request changes nothing on screen.
        GameBoxApi.instance.getServerList(null, game.getId(), null, 1, (Activity) getContext(), new ApiCallback() {
            @Override
            public void onSuccess(Object obj) {
                JBeanServerList jbean = (JBeanServerList) obj;
                List<BeanServer> list = jbean.getData();
                trimToUpcoming(GameOpenServerLayout.this, list);
                init(list);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });

        // Taps within 500 ms of a handled one are dropped. A handled tap opens the full server
        // screen for the game.
        RxView.clicks(tvMore).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailServerActivity.start(activity, game);
                    }
                });
    }

    /**
     * Index, in the trimmed list, of the first entry whose countdown is zero or more, or -1 when
     * there is none. Lists of zero or one item return before it is reset, so it keeps its earlier
     * value in that case.
     */
    public int firstOpenIndex = -1;

    /**
     * 以首个未开服项为中心，裁剪为其前后共至多5条，并记录 firstOpenIndex。
     */
    public static void trimToUpcoming(GameOpenServerLayout layout, List<BeanServer> list) {
        if (list == null || list.isEmpty() || list.size() == 1) return;

        int pivot = -1;

        // 找到首个未开服的 pivot
        int n = list.size();
        for (int i = 0; i < n; i++) {
            BeanServer s = list.get(i);
            if (s.getCountdownSecond() >= 0) { // ≥0 视为未来/当下
                pivot = i;
                break;
            }
        }

        // 记录 pivot 在裁剪后的索引（先清空，等第一个未来项加入后记录）
        layout.firstOpenIndex = -1;

        // With ten entries and the first upcoming one at index 4, pivot is 4, the window keeps
        // indices 2 to 6, and firstOpenIndex becomes 2. With pivot 1 it keeps indices 0 to 3 and
        // records 1. With no upcoming entry, pivot stays -1 and only indices 0 and 1 remain.
        List<BeanServer> dst = new ArrayList<>();

        // 无论 pivot 是否为 -1，都用“pivot-2 .. pivot+2”的窗口裁剪，越界用过滤处理
        for (int idx = (pivot - 2); idx < (pivot + 3); idx++) {
            if (idx < 0 || idx >= n) continue;
            BeanServer s = list.get(idx);
            // Entries before pivot all have negative countdowns, so the first match here is pivot
            // itself.
            if (s.getCountdownSecond() >= 0 && layout.firstOpenIndex == -1) {
                layout.firstOpenIndex = dst.size(); // 裁剪后索引
            }
            dst.add(s);
        }

        // 回写
        list.clear();
        // The caller's list object is reused, so init sees the trimmed entries.
        list.addAll(dst);
    }

    public void init(List<BeanServer> serverList) {
        // A null or empty result hides the whole section.
        if (serverList == null || serverList.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        AppHelper.syncServerInitTime(serverList);

        setVisibility(VISIBLE);
        layoutContainer.removeAllViews();

        int childCount = serverList.size();
        for (int i = 0; i < childCount; i++) {
            BeanServer server = serverList.get(i);
            // Each row is inflated without a parent and added with the container's default layout
            // params.
            View viewItem = View.inflate(getContext(), R.layout.item_kaifu_horizontal , null);

            String newstime = DateUtil.formatTimestamp(server.getNewstime(), "MM-dd&HH:mm");
            String[] times = newstime.split("&");
            TextView tvServerName = viewItem.findViewById(R.id.tvServerName);
            TextView tvTime = viewItem.findViewById(R.id.tvTime);

            RemindMeButton btnRemindMe = viewItem.findViewById(R.id.btnRemindMe);
            View viewLine = viewItem.findViewById(R.id.view_line);

            // scanForActivity looks for an Activity behind the context. When none is found, the
            // remind button is left uninitialised.
            Activity activity = JCUtils.scanForActivity(getContext());
            if (null != activity) {
                // The status listener does nothing, so the rows are not rebuilt when a reminder
                // changes.
                btnRemindMe.init(activity, server, new RemindMeButton.OnRemindStatusListener() {
                    @Override
                    public void onStatusChanged() {
                    }
                });
            }

            // The formatted timestamp has & between the month-day and hour-minute parts. Rows for
            // today show "今日" instead of the month-day part.
            String strTime = (server.isToday() ? "今日" : times[0]) + " " + times[1];
            tvTime.setText(strTime);
            tvServerName.setText(server.getState());


            // Rows for today are marked selected, and all other rows have the selected state
            // cleared.
            viewItem.setSelected(server.isToday());
            // Only the last row drops its separator.
            viewLine.setVisibility(i == childCount - 1 ? GONE :VISIBLE);
            layoutContainer.addView(viewItem);



        }
    }
}
