/*
 * Applies a sort choice from the type chooser. The chosen label is shown in tvPutOn, mapped to a
 * code in page, and a refresh starts with the swipe spinner on, while an empty choice only calls
 * toggleTypeChooser.
 */
package ixnelor.trade.callbacks;

import android.text.TextUtils;

import com.a3733.gamebox.ui.ixnelor.trade.AccountTransactionFragment;
import com.a3733.gamebox.widget.IxneLorTradeChooseType;

public class SortTypeChangeListener implements IxneLorTradeChooseType.ChooseTypeListener {
    public final AccountTransactionFragment fragment;

    @Override
    public void onChoose(String seq) {
        if (TextUtils.isEmpty(seq)) {
            // toggleTypeChooser(2) is called on both branches, whether or not a label was chosen.
            fragment.toggleTypeChooser(2);
        } else {
            fragment.tvPutOn.setText(seq);

            // Maps each label to page 1, 2 or 3; an unlisted label leaves page unchanged but still
            // updates tvPutOn and refreshes.
            switch (seq) {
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

            fragment.toggleTypeChooser(2);
            fragment.swipeRefreshLayout.setRefreshing(true);
            fragment.onRefresh();
        }
    }

    public SortTypeChangeListener(AccountTransactionFragment fragment) {
        this.fragment = fragment;
    }
}
