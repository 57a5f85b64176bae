/*
 * Shows selectable strategy tags, coloring each row by whether its tag is selected. A click marks
 * that tag selected through the inherited SelectManager. When a callback has been set, the click
 * also writes the tag id into the hosting MoreStrategyActivity and calls its onRefresh. The click
 * path reaches that activity through its tag view's click listener, so it depends on how that
 * screen wires its tag view.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.adapter.SelectAdapter;
import com.a3733.gamebox.bean.BeanStrategyTag;
import com.a3733.gamebox.tab.activity.MoreStrategyActivity;
import com.a3733.gamebox.ui.StrategyTagView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.common.collect.SelectManager;
import app.tab.activity.MoreStrategyTagClickListener;
import app.text.TextBuilder;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class StrategySelectedTagAdapter extends SelectAdapter<BeanStrategyTag> {

    /**
     * Null until setOnClickCallback runs; while it is null, clicks still update the selection but
     * nothing reloads.
     */
    public OnClickCallback clickCallback;

    public StrategySelectedTagAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_more_strategy_tag));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tv)
        public TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanStrategyTag tag = getItem(position);

            tv.setText(tag.getTitle());

            // Selected tags get white text on the dark background, others gray text on the light
            // background. Both branches set both colors so a recycled row never keeps the previous
            // tag's look.
            if (tag.isSelected()) {
                TextBuilder.setTextColorRes(activity, R.color.white, tv);
                tv.setBackgroundColor(activity.getResources().getColor(R.color.color_353938));
            } else {
                TextBuilder.setTextColorRes(activity, R.color.color_b8b8b8, tv);
                tv.setBackgroundColor(activity.getResources().getColor(R.color.color_f4f4f4));
            }

            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            SelectManager selectManager = getSelectManager();
                            // Selection is keyed by the tag's position in the SelectManager, found
                            // with indexOf on the bound tag object.
                            selectManager.setSelected(selectManager.indexOf(tag), true);
                            OnClickCallback callback = clickCallback;
                            if (callback != null) {
                                // The hosting screen must be a MoreStrategyActivity and its tag
                                // view's listener a MoreStrategyTagClickListener. Any other
                                // implementation makes the casts below throw ClassCastException.
                                String id = tag.getId();
                                // The callback forwards the tag id to the hosting screen, which reloads for it
                                StrategyTagView.OnTagClickCallback listener =
                                        ((MoreStrategyActivity) activity).tagView.clickCallback;
                                // With no listener on the tag view, the activity is left unchanged
                                // and no refresh happens.
                                if (listener != null) {
                                    MoreStrategyActivity strategyActivity = ((MoreStrategyTagClickListener) listener).activity;
                                    // tagId is set before onRefresh so the refresh loads content
                                    // for the clicked tag.
                                    strategyActivity.tagId = id;
                                    strategyActivity.onRefresh();
                                }
                            }
                        }
                    });


        }

    }

    /**
     * Declares no methods; only whether an instance is set matters, since a non-null callback
     * gates the forwarding in the click handler.
     */
    public interface OnClickCallback {
    }

    public void setOnClickCallback(OnClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

}
