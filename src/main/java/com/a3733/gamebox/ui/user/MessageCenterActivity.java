package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;


import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.base.ui.EventBus;
import app.net.GameBoxApi;
import app.session.IndexConfigStore;
import app.ui.collect.MessageCenterNotifyCallback;
import app.ui.collect.MessageCenterNotifySettingsConsumer;
import app.ui.collect.MessageCenterUnreadCallback;
import app.util.ActivityUtils;
import common.ui.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Message centre: replies to me (tab 0), my comments (tab 1), my feedback (tab 2) and, when asked
 * for, system notices (tab 3). Each list reports its total with a TabCountEvent; red dots show
 * unread replies, feedback and notices. A bar offers the notification settings while the app's
 * notifications are off.
 */
public class MessageCenterActivity extends BaseTabActivity {

    public static final String EXTRA_SHOW_NOTICE = "show_notice";

    /**
     * Total of one tab's list, posted by that list after each page.
     */
    public static class TabCountEvent {
        public final int tab;
        public final int count;

        public TabCountEvent(int tab, int count) {
            this.tab = tab;
            this.count = count;
        }
    }

    public View replyDot;
    public View commentDot;
    public View feedbackDot;
    public View noticeDot;
    public TextView tvNotifyTip;
    public boolean showNotice;
    public final TextView[] tabTitles = new TextView[4];
    public final String[] titles = {"回复", "评论", "反馈", "通知"};
    public Disposable countSubscription;

    public static void start(Context context, boolean showNotice) {
        Intent intent = new Intent(context, MessageCenterActivity.class);
        intent.putExtra(EXTRA_SHOW_NOTICE, showNotice);
        ActivityUtils.startIntent(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tablayout;
    }

    @Override
    public void initWindow() {
        // Opened without the extra (e.g. from a push ad), the notices are shown as well.
        showNotice = getIntent().getBooleanExtra(EXTRA_SHOW_NOTICE, true);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("消息中心");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pagerAdapter.addItem(new MyCommentsReListFragment(), titles[0]);
        pagerAdapter.addItem(new MyCommentsListFragment(), titles[1]);
        pagerAdapter.addItem(new MyFeedbackFragment(), titles[2]);
        if (showNotice) {
            pagerAdapter.addItem(MessageListFragment.newInstance(), titles[3]);
        }
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        setupTabs();

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(i));
            }
        }
        replyDot = tabLayout.getTabAt(0).getCustomView().findViewWithTag("dot");
        commentDot = tabLayout.getTabAt(1).getCustomView().findViewWithTag("dot");
        feedbackDot = tabLayout.getTabAt(2).getCustomView().findViewWithTag("dot");
        if (showNotice) {
            noticeDot = tabLayout.getTabAt(3).getCustomView().findViewWithTag("dot");
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                markRead(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        addNotifyTip();

        countSubscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(TabCountEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event.tab >= 0 && event.tab < tabTitles.length && tabTitles[event.tab] != null) {
                        tabTitles[event.tab].setText(event.count > 0
                                ? titles[event.tab] + "(" + event.count + ")" : titles[event.tab]);
                    }
                    if (event.tab == MessageListFragment.TAB_INDEX) {
                        updateRedDots();
                    }
                });

        updateRedDots();
        markRead(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (tvNotifyTip != null) {
            tvNotifyTip.setVisibility(NotificationManagerCompat.from(this).areNotificationsEnabled()
                    ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.disposeIfActive(countSubscription);
        super.onDestroy();
    }

    /**
     * A tab title with a small red dot at its top right.
     */
    public final View createTabView(int position) {
        FrameLayout frame = new FrameLayout(this);
        TextView title = new TextView(this);
        title.setText(pagerAdapter.getPageTitle(position));
        title.setTextSize(15);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        frame.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        tabTitles[position] = title;

        View dot = new View(this);
        dot.setTag("dot");
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.RED);
        dot.setBackground(circle);
        int size = ViewUtils.dp2px(6.0F);
        frame.addView(dot, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        dot.setVisibility(View.GONE);
        return frame;
    }

    /**
     * Notification bar shown while the app may not post notifications; a tap opens their settings.
     */
    public final void addNotifyTip() {
        ViewGroup root = (ViewGroup) viewPager.getParent();
        if (!(root instanceof LinearLayout)) {
            return;
        }
        tvNotifyTip = new TextView(this);
        tvNotifyTip.setText("开启消息通知，第一时间收到回复和消息  去开启 >");
        tvNotifyTip.setTextSize(13);
        tvNotifyTip.setTextColor(Color.parseColor("#FF8A00"));
        tvNotifyTip.setBackgroundColor(Color.parseColor("#FFF7E8"));
        int padding = ViewUtils.dp2px(10.0F);
        tvNotifyTip.setPadding(padding, padding, padding, padding);
        root.addView(tvNotifyTip, root.indexOfChild(viewPager), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RxView.clicks(tvNotifyTip).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new MessageCenterNotifySettingsConsumer(this));
    }

    /**
     * Opening a tab fetches its first page as read: replies clear the reply dot, feedback the
     * feedback dot, the comment tab only redraws.
     */
    public final void markRead(int position) {
        GameBoxApi api = GameBoxApi.instance;
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("page", "1");
        switch (position) {
            case 0:
                api.execute(activity, new MessageCenterUnreadCallback(this, 0), JBeanBase.class,
                        api.buildRequest("api/comment/replyMe", params, api.isDebug, true));
                break;
            case 1:
                api.execute(activity, new MessageCenterUnreadCallback(this, 1), JBeanBase.class,
                        api.buildRequest("api/comment/commentReadStatus", params, api.isDebug, true));
                break;
            case 2:
                api.execute(activity, new MessageCenterNotifyCallback(this), JBeanBase.class,
                        api.buildRequest("web/feedback/inform", params, api.isDebug, true));
                break;
            default:
                break;
        }
    }

    public void updateRedDots() {
        IndexConfigStore store = IndexConfigStore.INSTANCE;
        if (replyDot != null) {
            replyDot.setVisibility(store.replyDotVisible && !store.replyRead ? View.VISIBLE : View.GONE);
        }
        if (commentDot != null) {
            commentDot.setVisibility(View.GONE);
        }
        if (feedbackDot != null) {
            feedbackDot.setVisibility(store.feedbackDotVisible && !store.feedbackRead ? View.VISIBLE : View.GONE);
        }
        if (noticeDot != null) {
            noticeDot.setVisibility(store.hasNewMessage ? View.VISIBLE : View.GONE);
        }
    }
}
