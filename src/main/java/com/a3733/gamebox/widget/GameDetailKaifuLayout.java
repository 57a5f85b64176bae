/*
 * Shows a game's server-opening schedule as a vertical list of rows. getServer requests the server
 * list. On success, keepNearestServers trims that list in place to a small window around the first
 * upcoming server and records that server's position in selectedIndex. init then inflates one row
 * per remaining server into container. initView must run first, because container is looked up
 * there and init writes into it; a failed request leaves rows and visibility unchanged.
 */
package com.a3733.gamebox.widget;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.JBeanServerList;
import com.wxyx.gamebox.R;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

import app.util.DateUtil;

import app.net.GameBoxApi;
import app.net.ApiCallback;
import app.admin.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class GameDetailKaifuLayout extends LinearLayout {

    public LinearLayout container;
    /**
     * Position, within the trimmed list, of the first kept server whose countdown is zero or more;
     * -1 when none is kept. Only keepNearestServers writes it.
     */
    public int selectedIndex = -1;

    public GameDetailKaifuLayout(Context context) {
        super(context);
        initView();
    }

    public GameDetailKaifuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GameDetailKaifuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        setOrientation(VERTICAL);
        setLayoutTransition(new LayoutTransition());
        inflate(getContext(), R.layout.laytout_game_kaifu, this);
        container = findViewById(R.id.layoutContainer);
    }

    public void getServer(String gameId) {
        // The context is cast to Activity, so this layout must sit directly in an Activity for the
        // request to start.
        GameBoxApi.instance.getServerList(null, gameId, null, 1, (Activity) getContext(), new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                List<BeanServer> data = ((JBeanServerList) o).getData();
                // The list is trimmed in place, so init receives the same, shortened list object.
                keepNearestServers(GameDetailKaifuLayout.this, data);
                init(data);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    public static void keepNearestServers(GameDetailKaifuLayout layout, List<BeanServer> data){
        // Null, empty or one-element lists are left as they are, and selectedIndex keeps its
        // earlier value.
        if(data == null || data.isEmpty() || data.size() == 1){
            return;
        }

        int size = data.size();
        // Index of the first entry whose countdown is zero or more; it stays -1 when every
        // countdown is negative.
        int nearestIndex = -1;
        for(int i = 0; i < size; i++){
            BeanServer item = data.get(i);
            if(item.getCountdownSecond() >= 0){
                nearestIndex = i;
                break;
            }
        }

        List<BeanServer> filteredList = new ArrayList<>();
        layout.selectedIndex = -1;
        int index = 0;
        // The window runs from nearestIndex-2 to nearestIndex+2. Example: with 10 servers and the
        // first non-negative one at 4, entries 2..6 are kept and selectedIndex becomes 2. With it
        // at 0, the window -2..2 keeps 0..2. If nearestIndex stayed -1, the window -3..1 keeps
        // only entries 0 and 1.
        for(int i = nearestIndex - 2; i < nearestIndex + 3; i++){ // 保留最接近的两个和后三个开服
            if(i < 0 || i >= size) continue;
            BeanServer newServer = data.get(i);
            // index counts kept entries, not positions in data, and only the first qualifying kept
            // entry sets selectedIndex.
            if(layout.selectedIndex == -1 && newServer.getCountdownSecond() >= 0){
                layout.selectedIndex = index;
            }
            filteredList.add(newServer);
            ++index;
        }

        // Replacing the contents instead of returning a new list lets the caller keep using its
        // own reference.
        data.clear();
        data.addAll(filteredList);
    }

    @SuppressLint("InflateParams")
    public void init(List<BeanServer> servers) {
        if (servers == null || servers.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        AppHelper.syncServerInitTime(servers);

        setVisibility(VISIBLE);
        // Clearing first stops repeated calls from stacking rows on top of earlier ones.
        container.removeAllViews();

        int size = servers.size();

        for (int i = 0; i < size; i++) {
            BeanServer item = servers.get(i);
            // Inflated without a parent, hence the InflateParams suppression; addView below
            // attaches it at the end.
            View view = View.inflate(getContext(), R.layout.item_kaifu, null);
            String newstime = DateUtil.formatTimestamp(item.getNewstime(), "MM-dd&HH:mm");
            // One format call yields both parts: the '&' in "MM-dd&HH:mm" separates an MM-dd date
            // part from an HH:mm time part.
            String[] times = newstime.split("&");
            ImageView ivIcon = view.findViewById(R.id.ivIcon);
            TextView tvDate = view.findViewById(R.id.tvDate);
            TextView tvTime = view.findViewById(R.id.tvTime);
            RemindMeButton btnRemindMe = view.findViewById(R.id.btnRemindMe);
            Activity activity = JCUtils.scanForActivity(getContext());
            // The remind button is bound only when an Activity can be found from the context; its
            // status listener does nothing.
            if(activity != null) {
                btnRemindMe.init(activity, item, new RemindMeButton.OnRemindStatusListener() {
                    @Override
                    public void onStatusChanged() {
                    }
                });
            }

            tvDate.setText(item.isToday() ? "今日" : (times[0]));
            tvTime.setText(times[1]);
            TextView tvServerName = view.findViewById(R.id.tvServerName);
            tvServerName.setText(item.getState());
            // The row highlight follows isToday alone, while the icon is also selected for a
            // positive countdown. A countdown of exactly zero selects the icon only on today's
            // servers.
            view.setSelected(item.isToday());
            ivIcon.setSelected(item.getCountdownSecond() > 0 || item.isToday());
            container.addView(view);
        }
    }
}
