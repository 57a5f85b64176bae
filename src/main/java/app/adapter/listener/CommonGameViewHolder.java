/*
 * Game-list row holder that sends its "more" button events to the owning CommonAdapter. Clicks go
 * to the static dispatchViewClick and button setup goes to dispatchTextClick, each given the
 * adapter stored here.
 */
package app.adapter.listener;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;

import com.a3733.gamebox.adapter.CommonAdapter;
import com.a3733.gamebox.adapter.viewholder.GameHolder;
import com.a3733.gamebox.bean.BeanCommon;

public class CommonGameViewHolder extends GameHolder {

    public final CommonAdapter commonAdapter;

    public CommonGameViewHolder(CommonAdapter commonAdapter, Activity activity, HMBaseAdapter adapter, ViewGroup parent) {
        super(activity, adapter, parent);
        this.commonAdapter = commonAdapter;
    }

    @Override
    public void onBtnMoreClicked(BeanCommon item, View view) {
        // dispatchViewClick is static, so the adapter has to be passed in explicitly as the first
        // argument.
        CommonAdapter.dispatchViewClick(commonAdapter, item, view);
    }

    @Override
    public void onInitBtnMore(BeanCommon item, TextView btnMore) {
        CommonAdapter.dispatchTextClick(commonAdapter, item, btnMore);
    }
}
