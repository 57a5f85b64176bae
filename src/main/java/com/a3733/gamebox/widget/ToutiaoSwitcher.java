/*
 * Rotating headline ticker: a ViewSwitcher whose two child views come from
 * ToutiaoSwitcherViewFactory, with showNextItem filling the hidden child from the current item and
 * flipping to it. init sets the list and shows its first entry, onAttachedToWindow starts a timer
 * that advances currentIndex on the main thread, and a BusEvent on the app bus stops that timer.
 * Both subscriptions are disposed on detach, and tapping a shown entry opens its url in
 * WebViewActivity.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.a3733.gamebox.bean.BeanToutiao;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.gamebox.home.ToutiaoSwitcherViewFactory;
import app.image.ImageLoader;
import app.base.ui.EventBus;
import app.util.ActivityUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ToutiaoSwitcher extends ViewSwitcher {
    public Activity activity;
    public List<BeanToutiao> items;
    public int currentIndex;
    public Disposable eventDisposable;
    public Disposable scrollDisposable;
    /**
     * Delay between flips in milliseconds; init can raise it from the first item's period.
     */
    public long intervalMs = 1000;

    public ToutiaoSwitcher(Context context) {
        super(context);

        // Only the code-built switcher sets its own size, full width and content height; the XML
        // constructor takes it from attributes.
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        // The first child appears without the in-animation.
        setAnimateFirstView(false);
        context.getResources().getColor(R.color.blue_normal);

        setFactory(new ToutiaoSwitcherViewFactory(this, context));
    }
    public ToutiaoSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);

        setAnimateFirstView(false);
        context.getResources().getColor(R.color.blue_normal);

        setFactory(new ToutiaoSwitcherViewFactory(this, context));
    }

    private BeanToutiao getCurrentItem() {
        if (items != null && !items.isEmpty()) {
            // The index is wrapped in place, so it never grows past the list: with 3 items,
            // currentIndex 3 becomes 0 and item 0 is returned.
            currentIndex %= items.size();
            return items.get(currentIndex);
        }
        return null;
    }


    public final void showNextItem() {
        BeanToutiao currentItem = getCurrentItem();
        if (currentItem == null) {
            return;
        }

        // getNextView is the hidden child; it is filled before showNext so the flip reveals the
        // new content.
        View view = getNextView();
        ImageView ivIcon = view.findViewById(R.id.ivIcon);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvSubtitle = view.findViewById(R.id.tvSubtitle);

        ImageLoader.display(activity, currentItem.getIcon(), ivIcon);
        tvTitle.setText(currentItem.getTitle());
        tvSubtitle.setText(currentItem.getSubtitle());
        // The click reads the current item at tap time rather than holding this one, and
        // throttleFirst drops further taps within 500 ms.
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        BeanToutiao beanToutiao = getCurrentItem();
                        if (beanToutiao != null) {
                            WebViewActivity.start(activity, beanToutiao.getUrl());
                        }
                    }
                });

        showNext();
    }

    public void init(Activity act, List<BeanToutiao> toutiaoList) {
        this.activity = act;
        if (toutiaoList == null || toutiaoList.isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // Passing the same list again keeps the index and the running rotation.
            if (toutiaoList == items) {
                return;
            }
            this.items = toutiaoList;
            currentIndex = 0;
            showNextItem();

            // Only a period above 1000 ms replaces the interval: 3000 gives a 3 s rotation, while
            // 800 leaves the previous value, 1000 by default.
            long period = toutiaoList.get(0).getPeriod();
            if (period > 1000) {
                this.intervalMs = period;
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // stop the auto scroll when a BusEvent is posted
        eventDisposable = EventBus.SingletonHolder.INSTANCE.bus.ofType(BusEvent.class)
                .subscribe(new Consumer<BusEvent>() {
                    @Override
                    public void accept(@NonNull BusEvent busEvent) throws Exception {
                        EventBus.disposeIfActive(scrollDisposable);
                    }
                });

        // Scrolling stopped by a BusEvent resumes only when startAutoScroll is called again, for
        // example on the next attach.
        startAutoScroll();
    }

    public final void startAutoScroll() {
        // Any earlier timer is disposed first so repeated calls never run two rotations; with one
        // item or none there is nothing to rotate.
        EventBus.disposeIfActive(scrollDisposable);
        if (items == null || items.size() <= 1) {
            return;
        }
        // Observable.interval ticks off the main thread, so observeOn moves each tick onto it
        // before views change.
        scrollDisposable = Observable.interval(intervalMs, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        // Once the hosting activity is destroyed the timer cancels itself instead
                        // of touching views.
                        if (ActivityUtils.isActivityDestroyed(activity)) {
                            EventBus.disposeIfActive(scrollDisposable);
                            return;
                        }
                        currentIndex++;
                        showNextItem();
                    }
                });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing both here keeps the timer and the bus subscription from outliving the view.
        EventBus.disposeIfActive(eventDisposable);
        EventBus.disposeIfActive(scrollDisposable);
    }

    public static class BusEvent {
    }
}
