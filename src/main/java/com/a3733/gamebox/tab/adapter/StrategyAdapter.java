/*
 * Shows strategy articles in one of two row layouts, chosen by the infoStyle flag passed to the
 * constructor. Both holder types fill a title, a thumbnail and an info line with the click count
 * and news date. On a throttled click, both open StrategyDetailActivity with the item id and the
 * same infoStyle flag. appendThumbStyle rewrites matching image URLs to request a square thumbnail
 * before they load.
 */
package com.a3733.gamebox.tab.adapter;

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

import com.a3733.gamebox.bean.JBeanStrategyList;
import com.a3733.gamebox.tab.activity.StrategyDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class StrategyAdapter extends HMBaseAdapter<JBeanStrategyList.StrategyBean> {

    public final static int VIEW_STYLE_INFO = 1;

    /**
     * onCreate reads this flag instead of viewType, so all rows created while it holds one value
     * share one layout.
     */
    public boolean infoStyle;

    public StrategyAdapter(Activity context, boolean infoStyle) {
        super(context);
        this.infoStyle = infoStyle;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // true gives item_strategy_info_list with ViewHolder; false gives item_strategy_list with
        // ViewHolder2.
        if (infoStyle)
            return new ViewHolder(inflateView(parent, R.layout.item_strategy_info_list));
        return new ViewHolder2(inflateView(parent, R.layout.item_strategy_list));
    }

    public class ViewHolder2 extends HMBaseViewHolder {
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.ivImgPic)
        public ImageView ivImgPic;
        @BindView(R.id.tvInfo)
        public TextView tvInfo;

        public ViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            JBeanStrategyList.StrategyBean item = getItem(position);
            // A null item leaves the views as they were but still wires the click, whose handler
            // then does nothing.
            if (item != null) {
                tvTitle.setText(item.getTitle());
                if (!TextUtils.isEmpty(item.getPic())) {
                    ImageLoader.displayRoundedDefault(activity, appendThumbStyle(item.getPic()), ivImgPic, 10f, R.drawable.shape_place_holder);
                }
                // Joins the click count, a fixed label, three spaces and the news date into one
                // line of text.
                tvInfo.setText(item.getOnclick() + "人看过" + "   " + item.getNewsdate());
            }
            // throttleFirst lets the first click through and drops others for 500 ms, so a double
            // tap opens only one detail screen.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (item != null)
                                StrategyDetailActivity.start(activity, item.getId(), infoStyle);
                        }
                    });
        }
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.ivImgPic)
        public ImageView ivImgPic;
        @BindView(R.id.tvInfo)
        public TextView tvInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            JBeanStrategyList.StrategyBean item = getItem(position);
            if (item != null) {
                tvTitle.setText(item.getTitle());
                if (!TextUtils.isEmpty(item.getPic())) {
                    ImageLoader.displayRoundedDefault(activity, appendThumbStyle(item.getPic()), ivImgPic, 10f, R.drawable.shape_place_holder);
                }
                tvInfo.setText(item.getOnclick() + "人看过" + "   " + item.getNewsdate());
            }
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (item != null)
                                StrategyDetailActivity.start(activity, item.getId(), infoStyle);
                        }
                    });
        }
    }

    // Requests the square thumbnail style for own-host images that carry no processing parameter yet
    public static String appendThumbStyle(String url) {
        // Example: a media.example URL ending "a.jpg?w=1" becomes
        // "a.jpg?w=1&x-oss-process=style/square_middle", while a plain "a.jpg" gets
        // "?x-oss-process=style/square_middle". An empty or null URL, one that already holds
        // x-oss-process=, or one without media.example comes back unchanged.
        if (!TextUtils.isEmpty(url) && url.contains("media.example") && !url.contains("x-oss-process=")) {
            return url + (url.contains("?") ? "&" : "?") + "x-oss-process=style/square_middle";
        }
        return url;
    }

}
