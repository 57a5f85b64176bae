/*
 * Base for list rows that keep the hosting activity and a BeanCommon adapter, and bind annotated
 * views in the constructor. The two more-button hooks do nothing unless a subclass overrides them.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanCommon;

public abstract class CommonBaseHolder extends HMBaseViewHolder {

    public Activity activity;
    public HMBaseAdapter<BeanCommon> adapter;

    public CommonBaseHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, View itemView) {
        super(itemView);
        this.activity = activity;
        this.adapter = adapter;
        // Runs before subclass field initializers, so a bound subclass field given an explicit
        // initializer would be overwritten afterwards.
        ButterKnife.bind(this, itemView);
    }

    public void onBtnMoreClicked(BeanCommon item, View view) {
    }

    public void onInitBtnMore(BeanCommon item, TextView btnMore) {
    }
}
