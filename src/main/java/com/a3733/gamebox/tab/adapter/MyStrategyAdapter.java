/*
 * Lists the user's game strategies as rows with a rounded icon and a title, and opens
 * StrategyGameActivity for the tapped entry. Each row is the single ViewHolder type, filled from
 * one BeanStrategy per position.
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

import app.image.ImageLoader;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanStrategy;
import com.a3733.gamebox.tab.activity.StrategyGameActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class MyStrategyAdapter extends HMBaseAdapter<BeanStrategy> {

    public MyStrategyAdapter(Activity activity) {
        super(activity);
        // Turns off the base adapter's footer, so the list has only strategy rows.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_my_strategy));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.tvName)
        public TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A null item or an empty icon URL leaves the text or image that a recycled holder already
         * shows, because nothing is reset in those cases. The icon is drawn with a 10.0 corner
         * radius and a placeholder while it loads.
         */
        @Override
        public void bind(final int position) {
            final BeanStrategy beanStrategy = getItem(position);
            if (beanStrategy != null) {
                tvName.setText(beanStrategy.getTitle());
                String url = beanStrategy.getIcon();
                if (!TextUtils.isEmpty(url)) {
                    ImageLoader.displayRoundedDefault(activity, url, ivIcon, 10.0F, R.drawable.shape_place_holder);
                }
            }

            // Taps within 500 ms of the first are dropped. beanStrategy is captured as it is, even
            // when null, and passed to StrategyGameActivity.
            RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object obj) throws Exception {
                    StrategyGameActivity.startActivity(activity, beanStrategy);
                }
            });
        }
    }

}
