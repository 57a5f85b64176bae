/*
 * Shows news articles from JBeanZybNews data as rows with a cover image, title, time and comment
 * count. bind digs from the list item down to its article and reads every shown value from there.
 * A tap opens NewsZybDetailActivity with the article's web id.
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
import cn.melsavio.libraries.widget.MTextView;

import app.image.ImageLoader;
import app.util.DateUtil;

import com.a3733.gamebox.bean.JBeanZybNews;
import com.a3733.gamebox.zyb.news.NewsZybDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewsZybAdapter extends HMBaseAdapter<JBeanZybNews.DataBeanX> {

    public NewsZybAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ZybViewHolder(inflateView(parent, R.layout.item_zyb_news));
    }

    public class ZybViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivPlayStart)
        public ImageView ivPlayStart;
        @BindView(R.id.tvTitle)
        public MTextView tvTitle;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvReport)
        public TextView tvReport;
        @BindView(R.id.ivImg)
        public ImageView ivImg;

        public ZybViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(int position) {
            JBeanZybNews.DataBeanX item = getItem(position);

            // A null at any level (item, data or article) ends binding early, so no view is
            // updated and no click handler is attached.
            if (item == null) {
                return;
            }
            JBeanZybNews.DataBeanX.DataBean dataBean = item.getData();
            if (dataBean == null) {
                return;
            }
            JBeanZybNews.DataBeanX.DataBean.ArticleBean articleBean = dataBean.getArticle();
            if (articleBean == null) {
                return;
            }

            // Kept final so the click handler below can use it after bind returns.
            final String id = articleBean.getIdForWeb();
            String title = articleBean.getTitle();
            int commentCount = articleBean.getCommentCount();
            List<String> recommendCovers = articleBean.getRecommendCovers();
            // recommendTime is formatted as month-day and 24-hour time, without the year.
            String time = DateUtil.formatTimestamp(articleBean.getRecommendTime(),"MM-dd HH:mm");
            String coverUrl = null;
            // Only the first recommended cover is used; a null or empty list leaves coverUrl null.
            if (recommendCovers != null && recommendCovers.size() > 0) {
                coverUrl = recommendCovers.get(0);
            }
            if (!TextUtils.isEmpty(coverUrl)) {
                ImageLoader.displayRoundedDefault(activity, coverUrl, ivImg, 5.0F, R.drawable.shape_place_holder);
            } else {
                // Clearing the image keeps a reused row from showing the previous article's cover.
                ivImg.setImageDrawable(null);
            }

            tvTime.setText(time);
            tvTitle.setText(title);
            tvReport.setText(String.valueOf(commentCount));

            // Extra taps within 500 ms of the first are dropped.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            NewsZybDetailActivity.start(activity, id);
                        }
                    });
        }
    }

}
