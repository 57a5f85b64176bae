/*
 * Applies a platform choice to the buy-list fragment. A null choice only toggles panel 4. A real
 * one stores the parsed platform id, shows the title, toggles the panel and starts a refresh with
 * the spinner shown.
 */
package app.ixnelor.listener;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.ui.ixnelor.BuyIxneLorNewFragment;
import com.a3733.gamebox.widget.IxneLorTradePlatformView;

public class PlatformSelectListener implements IxneLorTradePlatformView.PlatformSelectListener {
    public final BuyIxneLorNewFragment fragment;

    public PlatformSelectListener(BuyIxneLorNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChoose(BeanIdTitle idTitle) {
        if (idTitle == null) {
            fragment.togglePanel(4);
            return;
        }

        String platformId = idTitle.getId();
        // The id must be a decimal integer string; otherwise parseInt throws NumberFormatException
        // before the title or panel change.
        fragment.platformId = Integer.parseInt(platformId);
        fragment.tvGamePlatform.setText(idTitle.getTitle());
        fragment.togglePanel(4);
        fragment.swipeRefreshLayout.setRefreshing(true);
        fragment.onRefresh();
    }
}
