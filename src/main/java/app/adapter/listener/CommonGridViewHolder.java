/*
 * Grid-cell holder that sends its "more" button events to the owning CommonAdapter, the same way
 * CommonGameViewHolder does on its game-list layout. Clicks go through dispatchViewClick and
 * button setup goes through dispatchTextClick.
 */
package app.adapter.listener;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;

import com.a3733.gamebox.adapter.CommonAdapter;
import com.a3733.gamebox.adapter.viewholder.GridViewHolder;
import com.a3733.gamebox.bean.BeanCommon;

public class CommonGridViewHolder extends GridViewHolder {

    public final CommonAdapter commonAdapter;

    public CommonGridViewHolder(CommonAdapter commonAdapter, Activity activity, HMBaseAdapter adapter, ViewGroup parent) {
        super(activity, adapter, parent);
        this.commonAdapter = commonAdapter;
    }

    @Override
    public void onBtnMoreClicked(BeanCommon item, View view) {
        CommonAdapter.dispatchViewClick(commonAdapter, item, view);
    }

    @Override
    public void onInitBtnMore(BeanCommon item, TextView btnMore) {
        // This is forwarded from the init hook, not from a click, and the adapter gets the
        // TextView itself rather than a plain View.
        CommonAdapter.dispatchTextClick(commonAdapter, item, btnMore);
    }
}
