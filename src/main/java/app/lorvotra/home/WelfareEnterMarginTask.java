/*
 * Sets the welfare entry's right and bottom margins to 10 dp and its left and top margins to zero.
 * The params are set back on the view so the change takes effect.
 */
package app.lorvotra.home;

import android.widget.FrameLayout;

import com.a3733.gamebox.ui.lorvotra.MainHomePageFragment;

import common.ui.ViewUtils;

public class WelfareEnterMarginTask implements Runnable {
    public final MainHomePageFragment fragment;

    public WelfareEnterMarginTask(MainHomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The cast needs the entry's layout params to be FrameLayout params.
        FrameLayout.LayoutParams llParams = (FrameLayout.LayoutParams) fragment.llWelfareEnter.getLayoutParams();
        llParams.setMargins(0, 0, ViewUtils.dp2px(10.0F), ViewUtils.dp2px(10.0F));
        fragment.llWelfareEnter.setLayoutParams(llParams);
    }
}
