/*
 * A game detail row with a server entry and an activities entry. init fills the server time and
 * label either from the game's state or from the given server. It shows the new tag when any news
 * item of class "22" has an end time later than now. Clicking the server entry opens the server
 * list; the other entry hides the tag and opens the more page. Rapid repeat clicks are dropped.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.ui.game.GameDetailMoreActivity;
import com.a3733.gamebox.ui.game.GameDetailServerActivity;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.DateUtil;

import app.text.TextBuilder;

import java.util.List;

public class LayoutGameServerActivities extends FrameLayout {

    @BindView(R.id.tvServerTime)
    public TextView tvServerTime;
    @BindView(R.id.tvServerName)
    public TextView tvServerName;
    @BindView(R.id.ivNewTag)
    public ImageView ivNewTag;

    public Activity activity;
    public BeanGame game;

    public LayoutGameServerActivities(Context context) {
        super(context);
        initViews();
    }

    public LayoutGameServerActivities(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LayoutGameServerActivities(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Shared by all three constructors: it inflates the layout into this frame and then binds the
     * fields to it.
     */
    public final void initViews() {
        View.inflate(getContext(), R.layout.layout_game_detail_server_activities, this);
        ButterKnife.bind(this);
    }

    /**
     * game must be non-null, because its state is read before any check.
     */
    public void init(Activity activity, BeanGame game, BeanServer beanServer) {
        this.activity = activity;
        this.game = game;
        if ("2".equals(game.getState())) {
            // A start time of 0 means no date is set, so placeholder text is shown instead.
            if (0 == game.getStartTime()) {
                tvServerTime.setText("敬请期待");
            } else {
                tvServerTime.setText(DateUtil.formatTimestamp(game.getStartTime(), "MM-dd HH:mm"));
            }
            tvServerName.setText(Html.fromHtml("<font color=#FFA800>新游上线</font>"));
        } else {
            // If the server is null in this branch, both texts keep whatever they showed before.
            if (beanServer != null) {
                String time = DateUtil.formatTimestamp(beanServer.getNewstime(),
                        beanServer.isToday() ? "今日 HH:mm" : "MM-dd HH:mm");
                tvServerTime.setText(time);
                tvServerName.setText(Html.fromHtml(
                        TextBuilder.create("<font color=#FFA800>新服：</font>")
                                .append(beanServer.getState())
                                .toString()));
            }
        }

        // Shows the tag while a news item of class "22" has not yet ended
        boolean hasNews = false;
        if (this.game != null) {
            List<List<BeanNews>> newsGroups = game.getNewsGroups();
            if (newsGroups != null && !newsGroups.isEmpty()) {
                for (List<BeanNews> newsList : newsGroups) {
                    if (newsList == null || newsList.isEmpty()) continue;
                    for (BeanNews item : newsList) {
                        if ("22".equals(item.getClassid())) {
                            // Current time in seconds, the unit that getEndTime is compared in.
                            long now = System.currentTimeMillis() / 1000;
                            if (now < item.getEndTime()) {
                                hasNews = true;
                                break;
                            }
                        }
                    }
                    // The inner break only leaves one group, so this check stops the outer loop on
                    // the first match as well.
                    if (hasNews) break;
                }
            }
        }
        ivNewTag.setVisibility(hasNews ? VISIBLE : GONE);
    }

    @OnClick({R.id.itemServer, R.id.itemActivities})
    public void onClick(View view) {
        if (ViewUtils.isFastClick()) return;
        if (view.getId() == R.id.itemServer) {
            GameDetailServerActivity.start(activity, game);
        } else {
            // INVISIBLE keeps the tag's space in the layout. The next init sets the tag again from
            // the news data.
            ivNewTag.setVisibility(INVISIBLE);
            GameDetailMoreActivity.start(activity, game);
        }
    }
}
