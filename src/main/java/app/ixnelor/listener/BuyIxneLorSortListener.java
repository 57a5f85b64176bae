/*
 * Applies a sort choice to BuyIxneLorFragment: it updates the sort label, sets dataType, closes
 * filter panel 2 and reloads the list with the spinner showing.
 */
package app.ixnelor.listener;

import com.a3733.gamebox.ui.ixnelor.BuyIxneLorFragment;
import com.a3733.gamebox.widget.IxneLorTradeChooseType;

public class BuyIxneLorSortListener implements IxneLorTradeChooseType.ChooseTypeListener {
    private final BuyIxneLorFragment fragment;

    public BuyIxneLorSortListener(BuyIxneLorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChoose(String value) {
        // If the fragment's check reports the value as empty, only panel 2 is closed.
        if (BuyIxneLorFragment.isDataTypeTextEmpty(fragment, value)) {
            fragment.toggleFilterPanel(2);
            return;
        }

        fragment.tvLatestRelease.setText(value);
        // 最新发布 (latest) sets dataType to 1, 价格最低 (lowest price) to 2 and 价格最高 (highest price) to
        // 3; other labels leave it unchanged.
        switch (value) {
            case "最新发布":
                fragment.dataType = 1;
                break;
            case "价格最低":
                fragment.dataType = 2;
                break;
            case "价格最高":
                fragment.dataType = 3;
                break;
        }
        fragment.toggleFilterPanel(2);
        fragment.swipeRefreshLayout.setRefreshing(true);
        fragment.onRefresh();
    }
}
