/*
 * Holder for one navigation entry: onBind shows the entry's icon from its URL and its first text
 * line.
 */
package com.a3733.gamebox.adapter.homepage;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.widget.action.transformers.holder.Holder;

import app.image.ImageLoader;

import java.util.List;

public class NavAdapterViewHolder extends Holder<BeanAction> {
    /**
     * Neither field is assigned in this class. onBind dereferences both, so they must be set
     * before it runs.
     */
    public ImageView icon;
    public TextView text;

    public NavAdapterViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBind(Context context, List<BeanAction> list, BeanAction model, int position) {
        // A null model leaves the views as they were.
        if (model == null)
            return;

        // The context is cast to Activity, so onBind must be given an Activity context or the cast
        // throws ClassCastException.
        ImageLoader.displayPlain((Activity) context, model.getIconUrl(), icon);
        text.setText(model.getText1());
    }
}
