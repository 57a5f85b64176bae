/*
 * Applies a sort choice from the choose-type panel to BuyIxneLorNewFragment. It shows the label,
 * maps it to the page field, closes panel 2 and reloads with the refresh spinner showing.
 */
package app.ixnelor.listener;

import android.text.TextUtils;

import com.a3733.gamebox.ui.ixnelor.BuyIxneLorNewFragment;
import com.a3733.gamebox.widget.IxneLorTradeChooseType;

public class BuyIxneLorNewSortListener implements IxneLorTradeChooseType.ChooseTypeListener {
    private final BuyIxneLorNewFragment fragment;

    public BuyIxneLorNewSortListener(BuyIxneLorNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChoose(String value) {
        // An empty value only closes panel 2.
        if (TextUtils.isEmpty(value)) {
            fragment.togglePanel(2);
            return;
        }

        fragment.tvPutOn.setText(value);
        // 最新发布 (latest) sets page to 1, 价格最低 (lowest price) to 2 and 价格最高 (highest price) to 3;
        // any other label is still shown but leaves page as it was.
        switch (value) {
            case "最新发布":
                fragment.page = 1;
                break;
            case "价格最低":
                fragment.page = 2;
                break;
            case "价格最高":
                fragment.page = 3;
                break;
        }
        fragment.togglePanel(2);
        // The spinner is turned on first, and then onRefresh runs with the new page value.
        fragment.swipeRefreshLayout.setRefreshing(true);
        fragment.onRefresh();
    }
}
