/*
 * Rotates through a list of recent download records in a two-view switcher, filling the hidden
 * view for each record and then flipping to it. init supplies the activity and list and shows the
 * first record. Attaching to the window starts a timer whose ticks run on the main thread,
 * advancing currentIndex and calling showNextItem every interval. An event-bus subscription pauses
 * or restarts that timer on each VisibilityEvent. Detaching disposes both subscriptions, and the
 * timer also stops itself once the activity is destroyed. goleMode switches the row between a
 * plain action line and a gold-reward line.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanRecentDl;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.base.ui.EventBus;
import app.util.ActivityUtils;

import app.gamebox.home.HighlightTextStyle;

import app.text.TextBuilder;

import app.image.ImageLoader;
import common.ui.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RecentDlSwitcher extends ViewSwitcher {

    public Activity activity;
    public List<BeanRecentDl> recentList;
    public int highlightColor;
    /**
     * Grows by one on each tick without bound; getCurrentItem folds it back into range with a
     * modulo before reading.
     */
    public int currentIndex;

    public Disposable timerSubscription, eventSubscription;
    /**
     * Tick period in milliseconds; init replaces it with the first record's period only when that
     * period is above 1000.
     */
    public long interval = 1000;
    public boolean goleMode;

    public RecentDlSwitcher(Context context) {
        super(context);

        setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        initSwitcher(context);
    }

    public RecentDlSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSwitcher(context);
    }

    public final void initSwitcher(Context context) {
        // Without this, the first record placed by init would animate in instead of appearing at
        // once.
        setAnimateFirstView(false);
        highlightColor = context.getResources().getColor(R.color.blue_normal);

        // The factory supplies both children of the switcher from the same layout, and
        // showNextItem fills them in turn.
        setFactory(new ViewFactory() {
            @Override
            public View makeView() {
                return View.inflate(context, R.layout.view_index_recent_dl, null);
            }
        });
    }

    /**
     * Returns null for an empty list. Example: with 3 records and currentIndex 7, the index is
     * reset to 1 and the second record is returned.
     */
    private BeanRecentDl getCurrentItem() {
        if (recentList.isEmpty()) {
            return null;
        }
        currentIndex %= recentList.size();
        return recentList.get(currentIndex);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A hidden event pauses auto-switching by disposing the timer; a visible event restarts it
        // from a full interval.
        eventSubscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(VisibilityEvent.class).subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                VisibilityEvent visibilityEvent = (VisibilityEvent) o;
                if (visibilityEvent.visible) {
                    startAutoSwitch();
                } else {
                    EventBus.disposeIfActive(timerSubscription);
                }
            }
        });

        startAutoSwitch();
    }

    public final void startAutoSwitch() {
        // Disposing the old timer first keeps at most one timer running when this is called again
        // from attach and from visibility events.
        EventBus.disposeIfActive(timerSubscription);
        // interval is read at this point, so a new period set by init takes effect only the next
        // time the timer starts. Observable.interval first emits after one full period and on a
        // background scheduler, hence observeOn so views are touched on the main thread.
        timerSubscription = Observable.interval(interval, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(@NonNull Long aLong) throws Exception {
                if (ActivityUtils.isActivityDestroyed(activity)) {
                    EventBus.disposeIfActive(timerSubscription);
                } else {
                    // The index moves before showing, so the first tick advances from the record
                    // init displayed to the next one.
                    currentIndex++;
                    showNextItem();
                }
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.disposeIfActive(eventSubscription);
        EventBus.disposeIfActive(timerSubscription);
    }

    public final void showNextItem() {
        final BeanRecentDl item = getCurrentItem();
        if (item == null)
            return;

        // getNextView returns the child that is currently hidden, so it can be filled before
        // showNext brings it into view.
        View nextView = getNextView();

        ImageView ivAvatar = (ImageView) nextView.findViewById(R.id.ivAvatar);
        TextView tvUserNickname = (TextView) nextView.findViewById(R.id.tvUserNickname);
        TextView tvGameTitle = (TextView) nextView.findViewById(R.id.tvGameTitle);
        final ImageView ivGameIcon = (ImageView) nextView.findViewById(R.id.ivGameIcon);

        String goldStr = "";
        String userAvatar = item.getUserAvatar();
        SpannableStringBuilder sb = new SpannableStringBuilder();
        String userNickname = item.getUserNickname();
        SpannableString spannableString = new SpannableString(userNickname);
        // Only the nickname carries the highlight span; two spaces separate it from the action or
        // game text appended below.
        spannableString.setSpan(new HighlightTextStyle(this), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(spannableString).append("  ");
        // Gold mode puts the nickname and game title in one multi-line text, shows the gold amount
        // in red on the second line, and replaces the avatar with a 50dp game icon.
        if (goleMode) {
            goldStr = TextBuilder.builderOf("下载了").append(item.getGameTitle()).toString();
            tvUserNickname.setSingleLine(false);
            tvUserNickname.setText(sb.append(goldStr));
            tvGameTitle.setText(Html.fromHtml("获取<font color=#FF0018>" + item.getGoldNum() + "金币</font>奖励"));
            ivGameIcon.setVisibility(VISIBLE);
            ivAvatar.setVisibility(GONE);
            ivGameIcon.getLayoutParams().width = ViewUtils.dp2px(50);
            ivGameIcon.getLayoutParams().height = ViewUtils.dp2px(50);
        } else {
            // A null avatar hides the avatar view; otherwise a small image is loaded into it.
            if (userAvatar == null) {
                ivAvatar.setVisibility(GONE);
            } else {
                ivAvatar.setVisibility(VISIBLE);
                ImageLoader.displaySmall(activity, userAvatar, ivAvatar);
            }
            tvUserNickname.setText(sb.append(item.getAction()));
            tvGameTitle.setText(item.getGameTitle());
        }

        ImageLoader.display(activity, item.getGameIcon(), ivGameIcon);


        // Clicks within 500ms of an accepted one are dropped. The record captured as item is used,
        // not the one getCurrentItem returns at click time. The detail screen receives a BeanGame
        // carrying only the id and icon.
        RxView.clicks(nextView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (getCurrentItem() != null) {
                    BeanGame game = new BeanGame();
                    game.setId(item.getGameId());
                    game.setTitlepic(item.getGameIcon());
                    GameDetailActivity.start(activity, game, ivGameIcon);
                }
            }
        });
        showNext();
    }

    public void init(Activity activity, List<BeanRecentDl> list) {
        this.activity = activity;

        // Passing the same list instance again only updates the activity, so repeated calls with
        // unchanged data do not restart from the first record.
        if (list == null || list.isEmpty() || list == recentList)
            return;

        recentList = list;
        currentIndex = 0;
        showNextItem();
        // Example: a first-record period of 3000 sets a 3000ms interval, while 800 leaves the
        // current interval unchanged.
        long period = list.get(0).getPeriod();
        if (period > 1000) {
            interval = period;
        }
    }

    public void setGoleMode(boolean goleMode) {
        this.goleMode = goleMode;
    }

    public static class VisibilityEvent {
        public boolean visible;

        public VisibilityEvent(boolean visible) {
            this.visible = visible;
        }
    }
}
