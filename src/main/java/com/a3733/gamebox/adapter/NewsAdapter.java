/*
 * Shows news items as rows whose title starts with a colored category tag, followed by an optional
 * picture and the view count. bind builds the title as one spanned string. A tap, throttled to one
 * per 500 ms, opens the item's titleurl in WebViewActivity. The fragment set through setFragment
 * is used only when tvMore is clicked, to call its showMoreNews.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import app.image.ImageLoader;

import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailNewsFragment;
import com.a3733.gamebox.widget.floorview.BackgroundDrawableSpan;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class NewsAdapter extends HMBaseAdapter<BeanNews> {

    public GameDetailNewsFragment fragment;

    public NewsAdapter(Activity activity) {
        super(activity);
    }

    public void setFragment(GameDetailNewsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The text goes to the base adapter's no-more tip.
     */
    public void setBottomText(String bottomText) {
        setNoMoreTip(bottomText);
    }

    public void setShowTop(boolean show) {

    }

    public void setShowMoreNews(boolean show) {

    }

    public void setShowMoreGonglue(boolean show) {

    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_news));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvCategory)
        public TextView tvCategory;
        @BindView(R.id.tvMore)
        public TextView tvMore;
        @BindView(R.id.ivImg)
        public ImageView ivImg;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvViewCount)
        public TextView tvViewCount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(int position) {
            final BeanNews item = getItem(position);

            String className = item.getClassName();

            // 隐藏不用的View
            tvMore.setVisibility(View.GONE);
            tvCategory.setVisibility(View.GONE);

            // The category name is the first run of the title, with the tag span over its full
            // length, and the title is appended after it. Example: a 2-character category and a
            // 10-character title give a 12-character string with the span on characters 0 to 2.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableString spannable = new SpannableString(className);
            BackgroundDrawableSpan backgroundDrawableSpan = new BackgroundDrawableSpan(
                    activity, new ColorDrawable(item.getTagColor()), className
            );
            backgroundDrawableSpan.setTextSize(13);
            // 0xffffffff is opaque white, drawn over the item's tag color.
            backgroundDrawableSpan.setTextColor(0xffffffff);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text added at the span's edges, such as the appended
            // title, outside the tag styling.
            spannable.setSpan(backgroundDrawableSpan, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append(spannable);
            builder.append(item.getTitle());
            tvTitle.setText(builder);

            String titlepic = item.getTitlepic();
            // A null or empty picture URL hides the image instead of loading it.
            if (TextUtils.isEmpty(titlepic)) {
                ivImg.setVisibility(View.GONE);
            } else {
                ivImg.setVisibility(View.VISIBLE);
                ImageLoader.display(activity, item.getTitlepic(), ivImg);
            }
            tvViewCount.setText(item.getOnclick());

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            WebViewActivity.start(activity, item.getTitleurl());
                        }
                    });

            RxView.clicks(tvMore)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // With no fragment set, the click does nothing.
                            if (fragment != null) {
                                fragment.showMoreNews();
                            }
                        }
                    });
        }
    }

}
