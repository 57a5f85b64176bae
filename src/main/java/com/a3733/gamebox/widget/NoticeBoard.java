/*
 * Builds a vertical list of notice rows from BeanNotice data, each tinted with the notice's color
 * and opening either a dialog or a group card when tapped. Both init methods store the activity
 * that the click handlers use, clear existing rows, then add one row per notice. The general form
 * follows each row with a one-pixel divider. The game form also needs a BeanGame and renders
 * notices with action code 1 as a group-join row whose headline counts players or reservations,
 * with no divider after it. createNoticeView builds the ordinary rows and chooses between an icon
 * layout and a subtitle layout.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNotice;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.SystemUtil;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class NoticeBoard extends LinearLayout {
    /**
     * Read only when a row is tapped, so it must be set, as both init methods do, before the user
     * can click.
     */
    public Activity activity;

    public NoticeBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupOrientation();
    }

    public NoticeBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupOrientation();
    }


    private View getHorzLine() {
        View line = new View(getContext());
        // One pixel high and full width; added after every ordinary notice row, including the
        // last.
        line.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        line.setBackgroundColor(getResources().getColor(R.color.lighter_gray));
        return line;
    }


    public final View createNoticeView(BeanNotice beanNotice) {
        View notice = View.inflate(getContext(), R.layout.layout_notice_board, null);

        ImageView ivIcon = notice.findViewById(R.id.ivIcon);
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_notice);
        // SRC_ATOP paints the notice's text color over the icon's opaque pixels, so the icon
        // matches the title color.
        drawable.setColorFilter(beanNotice.getTextColor(), PorterDuff.Mode.SRC_ATOP);
        ivIcon.setImageDrawable(drawable);

        ShimmerFrameLayout shimmerLayout = notice.findViewById(R.id.shimmerLayout);

        TextView tvTitle = notice.findViewById(R.id.tvTitle);
        tvTitle.setText(beanNotice.getTitle());
        tvTitle.setTextColor(beanNotice.getTextColor());
        tvTitle.setTextSize(beanNotice.getTextSize());

        shimmerLayout.startShimmerAnimation();

        TextView tvSubTitle = notice.findViewById(R.id.tvSubTitle);
        TextView btnJoin = notice.findViewById(R.id.btnJoin);

        String subTitle = beanNotice.getSubtitle();
        // A non-empty subtitle swaps the layout: subtitle and join button show and the icon is
        // hidden. A null or empty subtitle gives the icon-only row.
        if (!TextUtils.isEmpty(subTitle)) {
            tvSubTitle.setVisibility(VISIBLE);
            btnJoin.setVisibility(VISIBLE);
            ivIcon.setVisibility(GONE);

            tvSubTitle.setText(subTitle);

        } else {
            tvSubTitle.setVisibility(GONE);
            btnJoin.setVisibility(GONE);
            ivIcon.setVisibility(VISIBLE);
        }

        // throttleFirst drops clicks for one second after an accepted one, so a double tap acts
        // once. Action code 1 opens a group card with actionText. Any other code passes title and
        // content to ViewUtils.showDialog.
        RxView.clicks(notice)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (beanNotice.getActionCode() != 1) {
                            ViewUtils.showDialog(activity, beanNotice.getTitle(), beanNotice.getContent());
                        } else {
                            SystemUtil.openGroupCard(activity, beanNotice.getActionText());
                        }
                    }
                });

        return notice;
    }

    public final void setupOrientation() {
        setOrientation(LinearLayout.VERTICAL);
    }

    public void init(Activity activity, List<BeanNotice> notices) {
        this.activity = activity;

        // Cleared first so repeated calls replace the rows rather than append; a null or empty
        // list leaves the board empty.
        removeAllViews();
        if (notices != null && !notices.isEmpty()) {
            for (BeanNotice notice : notices) {
                addView(createNoticeView(notice));
                addView(getHorzLine());
            }
        }
    }

    public void init(Activity activity, BeanGame beanGame, List<BeanNotice> notices) {
        this.activity = activity;

        removeAllViews();
        // Nothing is added unless both a game and a non-empty list are given, though the board is
        // still cleared.
        if (beanGame != null && (notices != null && !notices.isEmpty())) {
            for (BeanNotice notice : notices) {
                // Code 1 gets the group-join row instead of the normal notice row; every other
                // code goes through createNoticeView plus a divider.
                if (notice.getActionCode() == 1) {
                    View viewQq = View.inflate(getContext(), R.layout.layout_notice_board_qq_group, null);

                    TextView tvTitle = viewQq.findViewById(R.id.tvTitle);
                    TextView btnAction = viewQq.findViewById(R.id.btnAction);

                    // State "2" shows the reservation count and any other state the total download
                    // count, each wrapped in a font tag that Html.fromHtml turns into a colored
                    // span.
                    if ("2".equals(beanGame.getState())) {
                        tvTitle.setText(Html.fromHtml("有<font color=#FB9A00>" + beanGame.getSubscribeNum() + "</font>人预约该游戏"));
                    } else {
                        tvTitle.setText(Html.fromHtml("有<font color=#FB9A00>" + beanGame.getTotaldown() + "</font>人玩过该游戏"));
                    }

                    // Only the action button, not the whole row, opens the group card, with the
                    // same one-second throttle as the ordinary rows.
                    RxView.clicks(btnAction)
                            .throttleFirst(1000, TimeUnit.MILLISECONDS)
                            .subscribe(o -> SystemUtil.openGroupCard(activity, notice.getActionText()));

                    addView(viewQq);

                } else {
                    addView(createNoticeView(notice));
                    addView(getHorzLine());
                }
            }
        }
    }
}
