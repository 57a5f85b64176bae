/*
 * Shows a coin drop animation after a mission reward request succeeds with a non-empty points
 * list. It plays the GIF in the activity's gold icon and schedules HideGoldIconRunnable to hide it
 * six seconds later. Failures and empty points lists leave the icon untouched.
 */
package app.gamebox.index.callback;

import android.view.View;

import app.net.ApiCallback;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.bumptech.glide.Glide;
import com.wxyx.gamebox.R;

public class GoldDropCallback extends ApiCallback {
    public final BtnBtGameListActivity activity;

    public GoldDropCallback(BtnBtGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanBase bean = (JBeanBase) o;
        if (activity.ivGoldIcon != null && bean.getPoints() != null && bean.getPoints().size() > 0) {
            activity.ivGoldIcon.setVisibility(View.VISIBLE);
            Glide.with(activity.activity)
                    .asGif()
                    .load(R.mipmap.gold_coin_drop)
                    .into(activity.ivGoldIcon);
            // The icon is hidden after 6000 ms. The runnable is posted to the icon's own view
            // queue.
            activity.ivGoldIcon.postDelayed(new HideGoldIconRunnable(this), 6000L);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
    }

}
