/*
 * Lists the child tags of a strategy as text chips, one per BeanIntroduceList.NewList, and opens
 * the more-strategies screen for the clicked tag. The BeanStrategy given at construction is passed
 * along with the clicked item's id, and the list is built with its footer turned off.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanIntroduceList;
import com.a3733.gamebox.bean.BeanStrategy;
import com.a3733.gamebox.tab.activity.MoreStrategyActivity;
import com.a3733.gamebox.widget.RadiusTextView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class StrategyTagAdapter extends HMBaseAdapter<BeanIntroduceList.NewList> {

    public BeanStrategy strategy;

    public StrategyTagAdapter(Activity activity, BeanStrategy strategy) {
        super(activity);
        this.strategy = strategy;
        // The footer is disabled here, before any binding happens, so this tag list never shows
        // one.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_simple_tag_child));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tv)
        public RadiusTextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {

            final BeanIntroduceList.NewList newList = getItem(position);

            tv.setText(newList.getTitle());

            // Taps are throttled to the first within 500 ms, so a quick double tap starts the
            // screen once. The launch uses the strategy from construction and this row's id.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            MoreStrategyActivity.startActivity(activity, strategy, newList.getId());
                        }
                    });

        }

    }

}
