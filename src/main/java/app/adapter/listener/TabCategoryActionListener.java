/*
 * Runs the BeanAction stored as the tag of a header view when that view is clicked. It passes the
 * action, together with the adapter's activity, to AppUtils.handleBeanAction.
 */
package app.adapter.listener;

import android.view.View;

import app.net.AppUtils;
import com.a3733.gamebox.adapter.TabCategoryAdapter;
import com.a3733.gamebox.bean.BeanAction;

import io.reactivex.functions.Consumer;

public class TabCategoryActionListener implements Consumer<Object> {

    public final TabCategoryAdapter.HeaderViewHolder viewHolder;
    public final View view;

    public TabCategoryActionListener(TabCategoryAdapter.HeaderViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        this.view = view;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The tag must be a BeanAction; a tag of any other type makes accept throw
        // ClassCastException.
        AppUtils.handleBeanAction(viewHolder.adapter.activity,
                (BeanAction) view.getTag());
    }
}
