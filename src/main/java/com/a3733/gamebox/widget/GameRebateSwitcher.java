/*
 * Rotates one-line rebate announcements in a ViewSwitcher, moving on every switchInterval
 * milliseconds and opening the game's detail page when a line is tapped. init stores the list and
 * shows its first entry. startAutoSwitch runs an Rx interval on the main thread that increments
 * currentIndex and calls showRebate. showRebate wraps the index, fills the switcher's next view
 * and flips to it. Attaching to a window subscribes to RebateEvent on the app EventBus and starts
 * the timer, and detaching disposes both subscriptions.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.a3733.gamebox.bean.homepage.BeanHomeRebate;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import app.gamebox.home.RebateSwitcherViewFactory;
import app.base.ui.EventBus;
import app.util.ActivityUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameRebateSwitcher extends ViewSwitcher {

    public List<BeanHomeRebate> rebates;
    public Activity activity;
    /**
     * Incremented on every tick and brought back into range by getCurrentItem before use.
     */
    public int currentIndex;
    public Disposable eventDisposable;
    public Disposable switchDisposable;

    /**
     * Milliseconds between switches; it is read only when startAutoSwitch builds the timer, so a
     * change takes effect at the next start.
     */
    public long switchInterval = 2000;

    public GameRebateSwitcher(Context context) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        // The first view appears without the switch animation; only later flips animate.
        setAnimateFirstView(false);
        // Both constructors install the factory that supplies the two child views; showRebate
        // casts them to TextView, so the factory must produce TextViews.
        setFactory(new RebateSwitcherViewFactory(this, context));
    }

    public GameRebateSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAnimateFirstView(false);
        setFactory(new RebateSwitcherViewFactory(this, context));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The event disposes only the rotation timer and keeps this subscription, so a later init
        // with a new list or a reattach starts rotating again.
        eventDisposable = EventBus.SingletonHolder.INSTANCE.bus.ofType(RebateEvent.class).subscribe(new Consumer<RebateEvent>() {
            @Override
            public void accept(@NonNull RebateEvent event) throws Exception {
                EventBus.disposeIfActive(switchDisposable);
            }
        });
        startAutoSwitch();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.disposeIfActive(eventDisposable);
        EventBus.disposeIfActive(switchDisposable);
    }

    /**
     * The activity is stored even when the list is empty and the view is hidden. Passing the same
     * list instance again returns early, so the index and the timer are not reset.
     */
    public void init(Activity activity, List<BeanHomeRebate> rebates) {
        this.activity = activity;
        if (rebates == null || rebates.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        if (this.rebates == rebates) {
            return;
        }
        this.rebates = rebates;
        currentIndex = 0;
        showRebate();
        startAutoSwitch();
    }

    public final void startAutoSwitch() {
        // Disposing any earlier timer first leaves only one rotation running from this method.
        EventBus.disposeIfActive(switchDisposable);
        if (rebates == null || rebates.isEmpty()) {
            return;
        }

        switchDisposable = Observable.interval(switchInterval, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long interval) throws Exception {
                        // Once the host activity is destroyed, the timer stops itself instead of
                        // updating views.
                        if (ActivityUtils.isActivityDestroyed(activity)) {
                            EventBus.disposeIfActive(switchDisposable);
                            return;
                        }

                        ++currentIndex;
                        showRebate();
                    }
                });
    }

    private BeanHomeRebate getCurrentItem() {
        if (rebates == null || rebates.isEmpty()) {
            return null;
        }

        // Wraps the index in place; with 3 rebates an index of 3 becomes 0, so rotation loops back
        // to the first entry.
        currentIndex = currentIndex % rebates.size();
        return rebates.get(currentIndex);
    }

    public final void showRebate() {
        final BeanHomeRebate rebate = getCurrentItem();
        if (rebate == null) {
            return;
        }

        View view = getNextView();
        final TextView tv = (TextView) view;
        // Builds the line from the user's nickname, the game title in 《》 and the amount followed
        // by "元返利".
        tv.setText(new StringBuilder("用户").append(rebate.getUserNick()).append("申请了《")
                .append(rebate.getGameTitle()).append("》").append(rebate.getAmount())
                .append("元返利").toString());

        // The click goes on the view about to be shown and is throttled to one per second. The
        // item is captured, so a tap opens the game that the line names.
        RxView.clicks(view)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start(activity, rebate.getGameId());
                    }
                });
        // Flips to the view just filled, which then becomes current.
        showNext();
    }

    // 收到此事件时停止自动切换
    public static class RebateEvent {
    }

}
