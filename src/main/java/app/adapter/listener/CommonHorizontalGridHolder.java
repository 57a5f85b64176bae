/*
 * Horizontal-grid holder that forwards its "more" button events to the listener held by the owning
 * CommonSjwAdapter. Clicks become onViewClick calls and button setup becomes onTextClick calls.
 * The listener field is read at each event rather than cached, so a listener set later is still
 * used.
 */
package app.adapter.listener;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;

import com.a3733.gamebox.adapter.CommonSjwAdapter;
import com.a3733.gamebox.adapter.viewholder.HorizontalGridHolder;
import com.a3733.gamebox.bean.BeanCommon;

public class CommonHorizontalGridHolder extends HorizontalGridHolder {

    public final CommonSjwAdapter sjwAdapter;

    public CommonHorizontalGridHolder(CommonSjwAdapter sjwAdapter, Activity activity, HMBaseAdapter baseAdapter, ViewGroup parent) {
        super(activity, baseAdapter, parent);
        this.sjwAdapter = sjwAdapter;
    }

    @Override
    public void onBtnMoreClicked(BeanCommon bean, View view) {
        // When there is no listener, the click is dropped without any effect.
        if (sjwAdapter.listener != null) {
            sjwAdapter.listener.onViewClick(bean, view);
        }
    }

    @Override
    public void onInitBtnMore(BeanCommon bean, TextView btnMore) {
        // The instanceof test is false only for a null btnMore, because the parameter is already
        // typed TextView.
        if (sjwAdapter.listener != null && btnMore instanceof TextView) {
            sjwAdapter.listener.onTextClick(bean, btnMore);
        }
    }
}
