/*
 * A tabbed screen with its own toolbar title and a single tab holding a TabUcGameFragment; the tab
 * is added to pagerAdapter before setupTabs so the tab layout is built with it in place.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.ui.BaseTabActivity;
import com.wxyx.gamebox.R;

public class OtherGameActivity extends BaseTabActivity {
    @Override
    public void initWindow() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tablayout;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("畅销网游");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.pagerAdapter.addItem(new TabUcGameFragment(), "最热网游");
        setupTabs();
    }
}
