/*
 * Fills a list with rows inflated from the gamble recorder layout without binding any data, so
 * each row shows the layout as designed.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGambleRecorder;
import com.wxyx.gamebox.R;

public class GambleRecorderAdapter extends HMBaseAdapter<BeanGambleRecorder> {

    public GambleRecorderAdapter(Activity activity) {
        super(activity);
        // Turns off the base adapter's footer row for this list; this is set after super has run.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new EmptyViewHolder(inflateView(parent, R.layout.item_gamble_recorder));
    }

    public class EmptyViewHolder extends HMBaseViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Nothing is filled in, so the bean at each position is never read.
         */
        @Override
        public void bind(int position) {
        }
    }
}
