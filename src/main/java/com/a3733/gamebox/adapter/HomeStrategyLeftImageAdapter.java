/*
 * Shows strategy news items as rows with a title, a relative time and a rounded thumbnail to the
 * left. There is one view type, so onCreate always inflates the same layout. bind fills one row
 * from the BeanNewsMessage at its position. A throttled click opens the item's title URL in
 * WebViewActivity.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanNewsMessage;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import app.util.RelativeDateFormatter;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Typed with BeanNewsMessage, so getItem returns the item with no cast.
 */
public class HomeStrategyLeftImageAdapter extends HMBaseAdapter<BeanNewsMessage> {
    public HomeStrategyLeftImageAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new LeftImageHolder(inflateView(parent, R.layout.item_strategy_left_image));
    }

    public class LeftImageHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.ivTitlePic)
        public ImageView ivTitlePic;
        @BindView(R.id.tvNewsTime)
        public TextView tvNewsTime;

        public LeftImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanNewsMessage item = getItem(position);
            // A null item leaves every view of the recycled row as it was, including its click
            // subscription.
            if (item == null) {
                return;
            }

            final String title = item.getTitle();
            final String small = item.getSmalltext();
            final long time = item.getNewstime();
            RelativeDateFormatter rdf = new RelativeDateFormatter();
            // newstime is read in seconds and multiplied by 1000 before formatting. For example,
            // 1700000000 becomes 1700000000000. The multiplication is done in long arithmetic, so
            // it does not overflow int.
            final String newstime = rdf.formatRelative(time * 1000L);
            final String titlepic = item.getTitlepic();
            final String titleUrl = item.getTitleurl();

            // An empty title or relative time hides its view with GONE, so the row takes up no
            // space for it.
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            } else {
                tvTitle.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(newstime)) {
                tvNewsTime.setVisibility(View.VISIBLE);
                tvNewsTime.setText(newstime);
            } else {
                tvNewsTime.setVisibility(View.GONE);
            }

            // The thumbnail is drawn with a 5.0 corner radius and the placeholder drawable.
            ImageLoader.displayRoundedDefault(activity, titlepic, ivTitlePic, 5.0F, R.drawable.shape_place_holder);

            // The first tap opens titleUrl in WebViewActivity, and taps within the next 500 ms are
            // dropped.
            RxView.clicks(itemView)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            WebViewActivity.start(activity, titleUrl);
                        }
                    });

        }

    }
}
