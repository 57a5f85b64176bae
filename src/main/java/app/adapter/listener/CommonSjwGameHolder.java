/*
 * Game-list holder that forwards its "more" button events to the listener of the owning
 * CommonSjwAdapter. Clicks call onViewClick and button setup calls onTextClick. The listener is
 * read at each event, so one set after construction is still reached.
 */
package app.adapter.listener;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;

import com.a3733.gamebox.adapter.CommonSjwAdapter;
import com.a3733.gamebox.adapter.viewholder.GameHolder;
import com.a3733.gamebox.bean.BeanCommon;

public class CommonSjwGameHolder extends GameHolder {

    public final CommonSjwAdapter sjwAdapter;

    public CommonSjwGameHolder(CommonSjwAdapter sjwAdapter, Activity activity, HMBaseAdapter baseAdapter, ViewGroup parent) {
        super(activity, baseAdapter, parent);
        this.sjwAdapter = sjwAdapter;
    }

    @Override
    public void onBtnMoreClicked(BeanCommon bean, View view) {
        if (sjwAdapter.listener != null) {
            sjwAdapter.listener.onViewClick(bean, view);
        }
    }

    @Override
    public void onInitBtnMore(BeanCommon bean, TextView btnMore) {
        // The call is skipped if the listener is null or btnMore is null, since instanceof is
        // false for null.
        if (sjwAdapter.listener != null && btnMore instanceof TextView) {
            sjwAdapter.listener.onTextClick(bean, btnMore);
        }
    }
}
