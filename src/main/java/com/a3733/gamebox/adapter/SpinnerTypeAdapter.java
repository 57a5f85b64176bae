/*
 * Shows BeanIdTitle entries in a spinner by title, with the chosen entry drawn in the primary
 * color. onItemSelected stores the picked entry's id in selectedId, and getDropDownView compares
 * that id against each row's id. Before any selection, the first row is highlighted. Each call
 * creates a new TextView, padded 10dp on every side in the drop-down and horizontally only when
 * collapsed.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseSpinnerAdapter;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.mobile.auth.R;

import common.ui.ViewUtils;

@Deprecated //已经不需要使用
public class SpinnerTypeAdapter extends HMBaseSpinnerAdapter<BeanIdTitle> {

    /**
     * Null until the first selection; compared with item ids to pick the highlighted drop-down
     * row.
     */
    public String selectedId;

    public final int primaryColor;
    public final int normalColor;

    public int dropDownPadding;

    public SpinnerTypeAdapter(Activity activity) {
        super(activity);

        dropDownPadding = ViewUtils.dp2px(10);
        primaryColor = this.activity.getResources().getColor(R.color.colorPrimary);
        normalColor = this.activity.getResources().getColor(com.wxyx.gamebox.R.color.gray50);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        BeanIdTitle item = getItem(position);

        TextView tv = new TextView(activity);
        tv.setText(item.getTitle());
        tv.setPadding(dropDownPadding, dropDownPadding, dropDownPadding, dropDownPadding);
        // Example: with selectedId "7", only the row whose id equals "7" is primary. With
        // selectedId null, row 0 is primary and the other rows fall to the id check, which is
        // false for any non-null id.
        tv.setTextColor(selectedId == null && position == 0 ? primaryColor :
                item.getId().equals(selectedId) ? primaryColor : normalColor);
        return tv;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BeanIdTitle item = getItem(position);

        TextView tv = new TextView(activity);
        tv.setText(item.getTitle());
        tv.setPadding(dropDownPadding, 0, dropDownPadding, 0);
        // The collapsed view always uses the primary color, whichever item is chosen.
        tv.setTextColor(primaryColor);
        return tv;
    }

    @Override
    public BeanIdTitle onItemSelected(int position) {
        BeanIdTitle item = getItem(position);
        // Read by getDropDownView the next time the drop-down rows are built.
        selectedId = item.getId();
        return item;
    }
}
