/*
 * Builds a vertical header in code, with its children spaced by top margins; initData fills them
 * from the guide details and a list of related guides. Each related guide becomes a tappable blue
 * line that starts StrategyDetailCpsActivity with that guide's id, and the related heading hides
 * when the list is null or empty.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanIntroduceList;
import com.a3733.gamebox.bean.BeanStrategyDetails;
import com.a3733.gamebox.tab.activity.StrategyDetailCpsActivity;

import java.util.List;

/**
 * Head of a guide page: title, date and reads, the guide's text, then links to the related guides.
 */
public class StrategyDetailHeaderView extends LinearLayout {

    public final TextView tvTitle;
    public final TextView tvInfo;
    public final TextView tvContent;
    public final TextView tvRelatedTitle;
    public final LinearLayout llRelated;

    public StrategyDetailHeaderView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = dp(15);
        setPadding(padding, padding, padding, padding);
        // Gives itself default params, full width and wrap-content height, so it can be added
        // without the caller supplying any.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tvTitle = text(18, 0xFF333333);
        addView(tvTitle);
        tvInfo = text(12, 0xFF999999);
        addView(tvInfo, margins(dp(8)));
        tvContent = text(15, 0xFF333333);
        // Lets links in the HTML content respond to taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        addView(tvContent, margins(dp(12)));
        tvRelatedTitle = text(16, 0xFF333333);
        tvRelatedTitle.setText("相关攻略");
        addView(tvRelatedTitle, margins(dp(20)));
        llRelated = new LinearLayout(context);
        llRelated.setOrientation(VERTICAL);
        addView(llRelated, margins(dp(4)));
    }

    public final int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public final TextView text(float sizeSp, int color) {
        TextView tv = new TextView(getContext());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        tv.setTextColor(color);
        return tv;
    }

    /**
     * Full-width, wrap-height params with the given top margin in pixels; callers pass values
     * already converted by dp.
     */
    public final LayoutParams margins(int top) {
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = top;
        return lp;
    }

    public void initData(BeanStrategyDetails info, List<BeanIntroduceList.NewList> newsList) {
        // A null info leaves the title, info and content unchanged, but the related list below is
        // still rebuilt.
        if (info != null) {
            tvTitle.setText(info.getTitle());
            String date = info.getNewsdate();
            // With a date, the line is the date, four spaces, then the reads label and the onclick
            // count; with no date, only the reads part shows.
            tvInfo.setText((TextUtils.isEmpty(date) ? "" : date + "    ") + "阅读 " + info.getOnclick());
            String content = info.getContent();
            // Html.fromHtml turns the HTML into styled text; null or empty content shows nothing.
            tvContent.setText(TextUtils.isEmpty(content) ? "" : Html.fromHtml(content));
        }
        // Old rows are cleared on every call, so calling again replaces the related list.
        llRelated.removeAllViews();
        boolean hasRelated = newsList != null && !newsList.isEmpty();
        tvRelatedTitle.setVisibility(hasRelated ? VISIBLE : GONE);
        if (!hasRelated) {
            return;
        }
        // news is final so each click listener opens its own guide.
        for (final BeanIntroduceList.NewList news : newsList) {
            TextView row = text(14, 0xFF53BBDB);
            row.setText(news.getTitle());
            row.setPadding(0, dp(8), 0, dp(8));
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    StrategyDetailCpsActivity.startActivity(getContext(), news.getId());
                }
            });
            llRelated.addView(row);
        }
    }
}
