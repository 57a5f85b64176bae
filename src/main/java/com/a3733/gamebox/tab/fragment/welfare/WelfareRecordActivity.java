/*
 * Screen for exchange records: it supplies its layout and a toolbar title, and leaves window
 * setup, refresh and load-more empty.
 */
package com.a3733.gamebox.tab.fragment.welfare;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.tab.activity.BaseVestActivity;
import com.wxyx.gamebox.R;

public class WelfareRecordActivity extends BaseVestActivity {
    @Override
    public void initWindow() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welfare_record;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // The title is set before the base toolbar setup runs, so that setup sees it.
        toolbar.setTitle("兑换记录");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }
}
