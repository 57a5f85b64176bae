/*
 * Reports page start and end to AnalyticsManager under className whenever the base class signals
 * through onShownChanged that the fragment became shown or hidden.
 */
package com.a3733.gamebox.ui;

import app.session.AnalyticsManager;

import cn.melsavio.libraries.base.HMBaseFragment;

public abstract class BaseFragment extends HMBaseFragment {

    @Override
    public void onShownChanged(boolean shown, boolean isTransition) {
        super.onShownChanged(shown, isTransition);
        if (shown) {
            AnalyticsManager.instance.onPageStart(className);
        } else {
            AnalyticsManager.instance.onPageEnd(className);
        }
    }

}
