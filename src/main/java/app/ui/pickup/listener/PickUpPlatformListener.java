/*
 * Applies a platform choice to the pick-up home filter. For a non-null item, the id is parsed into
 * platformId and the title is shown. Filter 4 is then switched and the list reloads under the
 * refresh spinner.
 */
package app.ui.pickup.listener;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.ui.pickup.PickUpHomeFragment;
import com.a3733.gamebox.widget.IxneLorTradePlatformView;

public class PickUpPlatformListener implements IxneLorTradePlatformView.PlatformSelectListener {
    private final PickUpHomeFragment fragment;

    public PickUpPlatformListener(PickUpHomeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onChoose(BeanIdTitle item) {
        // A null item only calls switchFilter(4), with no reload.
        if (item == null) {
            fragment.switchFilter(4);
            return;
        }
        String tag = item.getId();
        // The id must parse as an integer, otherwise parseInt throws NumberFormatException before
        // any field or label changes.
        fragment.platformId = Integer.parseInt(tag);
        fragment.tvGamePlatform.setText(item.getTitle());
        fragment.switchFilter(4);
        fragment.swipeRefreshLayout.setRefreshing(true);
        fragment.onRefresh();
    }

}
