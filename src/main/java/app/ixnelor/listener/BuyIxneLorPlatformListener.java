/*
 * Applies a platform filter choice to BuyIxneLorFragment: it updates the platform label, sets
 * platformType, closes filter panel 3 and reloads the list with the spinner showing.
 */
package app.ixnelor.listener;

import com.a3733.gamebox.ui.ixnelor.BuyIxneLorFragment;
import com.a3733.gamebox.widget.IxneLorTradePlatformType;

public class BuyIxneLorPlatformListener implements IxneLorTradePlatformType.PlatformTypeListener {
    private final BuyIxneLorFragment fragment;

    public BuyIxneLorPlatformListener(BuyIxneLorFragment fragment) {
        this.fragment = fragment;
    }

    public void onChoose(String value) {
        // When the fragment's check reports the value as empty, the panel is only closed and
        // nothing is reloaded.
        if (BuyIxneLorFragment.isPlatformTextEmpty(fragment, value)) {
            fragment.toggleFilterPanel(3);
            return;
        }

        fragment.tvAllPlatForm.setText(value);
        // 全部平台 (all platforms) becomes 0, 安卓 (Android) becomes 11 and iOS becomes 12; an unknown
        // label is shown but keeps the previous platformType.
        switch (value) {
            case "全部平台":
                fragment.platformType = 0;
                break;
            case "安卓":
                fragment.platformType = 11;
                break;
            case "iOS":
                fragment.platformType = 12;
                break;
        }
        fragment.toggleFilterPanel(3);
        fragment.swipeRefreshLayout.setRefreshing(true);
        fragment.onRefresh();
    }
}
