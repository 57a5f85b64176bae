/*
 * Applies a sort choice to the pick-up home filter. The chosen label is shown, mapped to an option
 * index and then to the fragment's page value, after which filter 2 is switched and the list
 * reloads under the refresh spinner. An empty choice only switches the filter.
 */
package app.ui.pickup.listener;

import android.text.TextUtils;

import com.a3733.gamebox.ui.pickup.PickUpHomeFragment;
import com.a3733.gamebox.widget.IxneLorTradeChooseType;

public class PickUpPutOnTypeListener implements IxneLorTradeChooseType.ChooseTypeListener {
    private final PickUpHomeFragment fragment;

    public PickUpPutOnTypeListener(PickUpHomeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onChoose(String chooseType) {
        if (TextUtils.isEmpty(chooseType)) {
            fragment.switchFilter(2);
            return;
        }
        fragment.tvPutOn.setText(chooseType);
        // label -> option index -> sort value sent with the request
        int typePage = -1;
        switch (chooseType) {
            case "最新发布":
                typePage = 0;
                break;
            case "价格最低":
                typePage = 1;
                break;
            case "价格最高":
                typePage = 2;
                break;
            case "创号最短":
                typePage = 3;
                break;
            case "创号最久":
                typePage = 4;
                break;
            case "支持出售":
                typePage = 5;
                break;
        }

        // Every index maps to itself plus one, so page ends up between 1 and 6 whenever a known
        // label was chosen.
        switch (typePage) {
            case 0:
                fragment.page = 1;
                break;
            case 1:
                fragment.page = 2;
                break;
            case 2:
                fragment.page = 3;
                break;
            case 3:
                fragment.page = 4;
                break;
            case 4:
                fragment.page = 5;
                break;
            case 5:
                fragment.page = 6;
                break;
        }
        fragment.switchFilter(2);
        fragment.swipeRefreshLayout.setRefreshing(true);
        fragment.onRefresh();
    }

}
