/*
 * Runnable that resizes the fragment's toolbar and status bar spacer views and pushes its top
 * layout down, but only when the fragment uses a transparent status bar. It does nothing once the
 * activity is finishing.
 */
package app.listener;

import android.widget.RelativeLayout;

import com.a3733.gamebox.ui.MainMySelfFragment;

import common.ui.ViewUtils;

public class MySelfToolbarLayoutRunnable implements Runnable {

    public final MainMySelfFragment fragment;

    public MySelfToolbarLayoutRunnable(MainMySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Returning early here keeps the runnable from changing views on a screen that is already
        // finishing.
        if (fragment.activity.isFinishing()) return;
        if (fragment.transStatusBar && fragment.toolbar != null) {
            // The toolbar height comes from the fragment's statusBarHeight field, while both
            // spacers read the height fresh from resources. Each view is skipped when it is null.
            fragment.toolbar.getLayoutParams().height = fragment.statusBarHeight;
            fragment.toolbar.requestLayout();
            if (fragment.viewStatusBar != null) {
                fragment.viewStatusBar.getLayoutParams().height = ViewUtils.getStatusBarHeight(fragment.getResources());
            }
            if (fragment.viewStatusBar2 != null) {
                fragment.viewStatusBar2.getLayoutParams().height = ViewUtils.getStatusBarHeight(fragment.getResources());
            }
            if (fragment.layoutTop != null) {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) fragment.layoutTop.getLayoutParams();
                // The top margin is a fixed 76dp converted by ViewUtils.dp2px before the layout is
                // requested again.
                lp.topMargin = ViewUtils.dp2px(76.0F);
                fragment.layoutTop.requestLayout();
            }
        }
    }
}
