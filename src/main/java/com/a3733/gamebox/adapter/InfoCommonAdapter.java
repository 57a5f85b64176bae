/*
 * Lists news items in a single card layout showing title, relative publish time and an optional
 * picture, and opens the item's URL in WebViewActivity when the card is tapped. onCreate always
 * builds a TestHolder, and its bind reads everything from getItem.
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

public class InfoCommonAdapter extends HMBaseAdapter<BeanNewsMessage> {

    public InfoCommonAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new TestHolder(inflateView(parent, R.layout.item_info_test));
    }

    public class TestHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvNewsTime)
        public TextView tvNewsTime;
        @BindView(R.id.ivTitlePic)
        public ImageView ivTitlePic;

        public TestHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // A null item returns early, leaving the holder showing whatever it was last bound to.
            final BeanNewsMessage item = getItem(position);
            if (item == null) {
                return;
            }

            String title = item.getTitle();
            long newstime = item.getNewstime();
            RelativeDateFormatter relativeDateFormatter = new RelativeDateFormatter();
            // newstime is scaled by 1000 before formatting, treating it as seconds, e.g. 90
            // becomes 90000.
            String time = relativeDateFormatter.formatRelative(newstime * 1000);
            final String titlePic = item.getTitlepic();
            final String titleUrl = item.getTitleurl();

            // An empty title or time collapses its view with GONE; a filled one sets it VISIBLE
            // again, which matters when a recycled row had been hidden.
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(time)) {
                tvNewsTime.setVisibility(View.VISIBLE);
                tvNewsTime.setText(time);
            } else {
                tvNewsTime.setVisibility(View.GONE);
            }
            // Unlike the strategy card, an empty picture URL hides the image view instead of
            // loading a placeholder.
            if (!TextUtils.isEmpty(titlePic)) {
                ivTitlePic.setVisibility(View.VISIBLE);
                ImageLoader.display(activity, titlePic, ivTitlePic);
            } else {
                ivTitlePic.setVisibility(View.GONE);
            }

            // The first tap passes and further taps within 500 ms are dropped; the URL is the one
            // captured at bind time.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            WebViewActivity.start(activity, titleUrl);
                        }
                    });

        }
    }
}
