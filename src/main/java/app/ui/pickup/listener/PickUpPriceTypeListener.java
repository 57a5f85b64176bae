/*
 * Applies a price range choice to the pick-up home filter. The item's id becomes priceRangeId, and
 * its title is saved in priceFilter and shown. Filter 3 is then switched and the list reloads
 * under the refresh spinner.
 */
package app.ui.pickup.listener;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.ui.pickup.PickUpHomeFragment;
import com.a3733.gamebox.widget.IxneLorTradePriceType;

public class PickUpPriceTypeListener implements IxneLorTradePriceType.DismissListener {
    private final PickUpHomeFragment fragment;

    public PickUpPriceTypeListener(PickUpHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onPriceSelected(BeanIdTitle item) {
        // A null item only calls switchFilter(3), and nothing reloads.
        if (item == null) {
            fragment.switchFilter(3);
            return;
        }
        String range = item.getId();
        // An id that isn't numeric throws here, before priceFilter or the label change.
        fragment.priceRangeId = Integer.parseInt(range);
        fragment.priceFilter = item.getTitle();
        fragment.tvGamePrice.setText(fragment.priceFilter);
        fragment.switchFilter(3);
        fragment.swipeRefreshLayout.setRefreshing(true);
        fragment.onRefresh();
    }

}
