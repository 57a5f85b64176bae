package app.adapter.listener;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;

import com.a3733.gamebox.adapter.CommonAdapter;
import com.a3733.gamebox.adapter.viewholder.HorizontalGridHolder;
import com.a3733.gamebox.bean.BeanCommon;

/**
 * Grid holder with two adapters. adapter goes to the superclass, and the CommonAdapter is kept
 * for the "more" button.
 */
public class CommonGridHolder extends HorizontalGridHolder {

    public final CommonAdapter commonAdapter;

    public CommonGridHolder(CommonAdapter commonAdapter, Activity activity, HMBaseAdapter adapter, ViewGroup parent) {
        super(activity, adapter, parent);
        this.commonAdapter = commonAdapter;
    }

    @Override
    public void onBtnMoreClicked(BeanCommon bean, View view) {
        // Both hooks forward to CommonAdapter's static dispatchers with the stored commonAdapter,
        // not the superclass adapter.
        CommonAdapter.dispatchViewClick(commonAdapter,bean,view);
    }

    @Override
    public void onInitBtnMore(BeanCommon bean, TextView btnMore) {
        CommonAdapter.dispatchTextClick(commonAdapter,bean,btnMore);
    }

}
