/*
 * Shows one tab per BeanAction. Each tab has an icon on a rounded, solid-colored background and a
 * label, and a tap hands the action to AppUtils.handleBeanAction. The constructor turns 10dp into
 * pixels once for the corner radius and the vertical padding, and every holder reads those values.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanAction;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;

import app.net.AppUtils;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 游戏分类头部的 Tab 列表 Adapter
 */
public class CategoryHeaderAdapter extends HMBaseAdapter<BeanAction> {

    /**
     * Both values are pixels converted from 10dp, computed in the constructor and shared by all
     * holders.
     */
    public int cornerRadius;
    public int itemPadding;

    public CategoryHeaderAdapter(Activity activity) {
        super(activity);
        cornerRadius = ViewUtils.dp2px(10f);
        itemPadding = ViewUtils.dp2px(10f);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.view_action_tab));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.imageView)
        public ImageView imageView;
        @BindView(R.id.textView)
        public TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The padding is applied once when the holder is created, only at the top and bottom.
            itemView.setPadding(0, itemPadding, 0, itemPadding);
        }

        @Override
        public void bind(int position) {
            // The action is used without a null check, so every position must hold a non-null
            // BeanAction.
            final BeanAction action = getItem(position);

            ImageLoader.displayRaw(activity, action.getIconUrl(), imageView);

            // RoundRectShape takes eight values, an x and y radius for each of the four corners,
            // so all corners get the same radius.
            float[] radii = {cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius};
            ShapeDrawable sp = new ShapeDrawable(new RoundRectShape(radii, null, null));
            // parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB". A string it cannot
            // parse throws IllegalArgumentException and stops the bind.
            sp.getPaint().setColor(Color.parseColor(action.getBgColor()));
            imageView.setBackgroundDrawable(sp);

            textView.setText(action.getText1());

            // throttleFirst drops taps within 500 ms of an accepted one, so one quick double tap
            // triggers the action once.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            AppUtils.handleBeanAction(activity, action);
                        }
                    });
        }

    }
}
