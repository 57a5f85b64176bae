/*
 * Rotates a ViewSwitcher through a list of rewards, showing one line at a time with a user's
 * nickname and a number. init stores the list, shows the first entry and starts an RxJava
 * interval. Each tick advances currentIndex and calls showNextReward, which fills the hidden child
 * view and flips to it. getCurrentItem wraps the index so it stays inside the list. The timer runs
 * between attach and detach, and any RewardEvent posted on the bus stops it until startTimer is
 * called again.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.a3733.gamebox.bean.BeanGoldDial;
import com.wxyx.gamebox.R;

import app.util.ActivityUtils;

import app.base.ui.EventBus;

import app.gamebox.home.GoldSwitcherViewFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

// 抽奖畅玩的跑马效果
public class GoldRewardSwitcher extends ViewSwitcher {

    /**
     * Marker event with no data: posting it on the bus while this view is attached stops the
     * rotation timer.
     */
    public static class RewardEvent {
    }

    public Activity activity;
    public List<BeanGoldDial.MaxRewardBean> rewardList;
    public int currentIndex;
    /**
     * Tick period in milliseconds for the interval that startTimer creates; a change only takes
     * effect on the next startTimer call.
     */
    public long intervalMillis = 2000;

    public Disposable eventDisposable;
    public Disposable timerDisposable;

    public GoldRewardSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);

        setAnimateFirstView(false);
        setFactory(new GoldSwitcherViewFactory(this, context));
    }

    public GoldRewardSwitcher(Context context) {
        super(context);

        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setAnimateFirstView(false);
        setFactory(new GoldSwitcherViewFactory(this, context));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Subscribed on attach and disposed on detach, so a detached switcher no longer reacts to
        // RewardEvent.
        eventDisposable = EventBus.SingletonHolder.INSTANCE.bus.ofType(RewardEvent.class).subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                EventBus.disposeIfActive(timerDisposable);
            }
        });

        // Restarts rotation on reattach, and stays idle while no non-empty list has been supplied.
        startTimer();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.disposeIfActive(eventDisposable);
        EventBus.disposeIfActive(timerDisposable);
    }

    public final void startTimer() {
        // Disposing first keeps at most one interval alive, so repeated calls do not speed up the
        // rotation.
        EventBus.disposeIfActive(timerDisposable);
        if (rewardList == null || rewardList.isEmpty()) {
            return;
        }
        // The first tick fires only after one full interval, so the entry shown by init stays up
        // for intervalMillis.
        timerDisposable = Observable.interval(intervalMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        // Ends the interval once the host activity is reported destroyed, so no
                        // further views are updated.
                        if (ActivityUtils.isActivityDestroyed(activity)) {
                            EventBus.disposeIfActive(timerDisposable);
                            return;
                        }
                        currentIndex++;
                        showNextReward();
                    }
                });
    }

    private BeanGoldDial.MaxRewardBean getCurrentItem() {
        if (rewardList == null || rewardList.isEmpty()) {
            return null;
        }

        // Wraps the index in place: with three rewards, an index of 3 becomes 0 and the rotation
        // starts over.
        currentIndex %= rewardList.size();
        return rewardList.get(currentIndex);
    }


    public final void showNextReward() {
        BeanGoldDial.MaxRewardBean item = getCurrentItem();
        if (item == null) {
            return;
        }

        // Text goes into the off-screen child before showNext, so the flip reveals the new entry;
        // the factory's layout must contain tvGoldReward.
        TextView tvGoldReward = (TextView) getNextView().findViewById(R.id.tvGoldReward);
        tvGoldReward.setText(Html.fromHtml(new StringBuilder("用户<font color=#FF7633>")
                .append(item.getNickname())
                .append("</font>抽中")
                .append(item.getNum())
                .toString()));

        showNext();
    }


    // 初始化跑马灯数据
    public void init(Activity activity, List<BeanGoldDial.MaxRewardBean> rewardList) {
        // Stored even on the empty path, because each timer tick checks it.
        this.activity = activity;
        if (rewardList == null || rewardList.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        // For the same list instance, keep the current position and timer instead of restarting
        // from the first entry.
        if (rewardList == this.rewardList) {
            return;
        }

        this.rewardList = rewardList;
        currentIndex = 0;
        showNextReward();

        startTimer();
    }

}
