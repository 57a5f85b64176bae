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
 * Grid holder with two adapters. adapter1 goes to the superclass, and the CommonAdapter is kept
 * for the "more" button.
 */
public class CommonGridHolder extends HorizontalGridHolder {

    public final CommonAdapter commonAdapter;

    public CommonGridHolder(CommonAdapter adapter,Activity activity, HMBaseAdapter adapter1, ViewGroup parent) {
        super(activity, adapter1, parent);
        this.commonAdapter = adapter;
    }

    @Override
    public void onBtnMoreClicked(BeanCommon bean, View view) {
        // Both hooks forward to CommonAdapter's static dispatchers with the stored adapter, not
        // adapter1.
        CommonAdapter.dispatchViewClick(commonAdapter,bean,view);
    }

    @Override
    public void onInitBtnMore(BeanCommon bean, TextView btnMore) {
        CommonAdapter.dispatchTextClick(commonAdapter,bean,btnMore);
    }

}
