/*
 * Turns the sort option picked in the put-on panel into the buy fragment's statusFilter (1, 2 or
 * 3), shows the name on tvPutOn, closes panel 2 and reloads.
 */
package app.home.listener;

import android.text.TextUtils;
import com.a3733.gamebox.tab.fragment.home.HomeBuyIxneLorFragment;
import com.a3733.gamebox.widget.IxneLorTradeChooseType;

public class PutOnTypeListener implements IxneLorTradeChooseType.ChooseTypeListener {

    public final HomeBuyIxneLorFragment fragment;

    public PutOnTypeListener(HomeBuyIxneLorFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onChoose(String typeName) {
        // A null or empty name only closes the panel, leaving the sort and the list unchanged.
        if (TextUtils.isEmpty(typeName)) {
            fragment.togglePanel(2);
            return;
        }

        fragment.tvPutOn.setText(typeName);
        // A name matching none of the three cases keeps the previous statusFilter but still
        // updates the label and triggers a refresh.
        switch (typeName) {
            case "最新发布":
                fragment.statusFilter = 1;
                break;
            case "价格最低":
                fragment.statusFilter = 2;
                break;
            case "价格最高":
                fragment.statusFilter = 3;
                break;
        }
        fragment.togglePanel(2);
        fragment.swipeRefreshLayout.setRefreshing(true);
        fragment.onRefresh();
    }
}
