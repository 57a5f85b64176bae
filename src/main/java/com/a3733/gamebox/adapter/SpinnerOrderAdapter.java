/*
 * Builds spinner views for OrderItem entries, a type with no fields, so each TextView is created
 * without text. Drop-down rows get 10dp padding on every side, while the collapsed view gets
 * horizontal padding only. selectedValue decides which drop-down row is highlighted, and
 * onItemSelected resets it to null.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseSpinnerAdapter;

import com.mobile.auth.R;

import common.ui.ViewUtils;

@Deprecated //已经不需要使用
public class SpinnerOrderAdapter extends HMBaseSpinnerAdapter<SpinnerOrderAdapter.OrderItem> {

    /**
     * 10dp in pixels, computed once in the constructor and used for both drop-down and collapsed
     * padding.
     */
    public int dropDownPadding;

    public final int primaryColor;
    public final int normalColor;

    public String selectedValue;

    public SpinnerOrderAdapter(Activity activity) {
        super(activity);

        dropDownPadding = ViewUtils.dp2px(10);
        primaryColor = this.activity.getResources().getColor(R.color.colorPrimary);
        normalColor = this.activity.getResources().getColor(com.wxyx.gamebox.R.color.gray50);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        OrderItem item = getItem(position);

        // A new TextView is created on each call; convertView is not reused.
        TextView tv = new TextView(activity);
        // 选项不带标题
        tv.setText(null);
        tv.setPadding(dropDownPadding, dropDownPadding, dropDownPadding, dropDownPadding);
        // Only position 0 can be highlighted, and only while selectedValue is null. Since
        // onItemSelected sets it to null, that holds unless other code assigns it.
        tv.setTextColor(selectedValue == null && position == 0 ? primaryColor : normalColor);
        return tv;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderItem item = getItem(position);

        TextView tv = new TextView(activity);
        tv.setText(null);
        tv.setPadding(dropDownPadding, 0, dropDownPadding, 0);
        // The collapsed view always uses the primary color.
        tv.setTextColor(primaryColor);
        return tv;
    }

    @Override
    public OrderItem onItemSelected(int position) {
        OrderItem item = getItem(position);
        // Clears any value set from outside, so the first drop-down row turns primary again.
        selectedValue = null;
        return item;
    }

    public static class OrderItem {
    }

}
