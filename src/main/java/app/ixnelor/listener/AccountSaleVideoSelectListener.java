/*
 * Takes the video chosen in the trade video dialog and makes its URL the only entry in the account
 * sale's videoUrls, then refreshes the video list.
 */
package app.ixnelor.listener;

import com.a3733.gamebox.bean.BeanIxneLorVideo;
import com.a3733.gamebox.ui.ixnelor.AccountSaleSecActivity;
import com.a3733.gamebox.widget.dialog.TradeVideoDialog;

public class AccountSaleVideoSelectListener implements TradeVideoDialog.OnTradeVideoListener {
    private final AccountSaleSecActivity accountSaleActivity;

    public AccountSaleVideoSelectListener(AccountSaleSecActivity accountSaleActivity) {
        this.accountSaleActivity = accountSaleActivity;
    }

    @Override
    public void onVideoChecked(BeanIxneLorVideo video) {
        // A null choice keeps the current entries, but the adapter is still notified.
        if (video != null) {
            String videoUrl = video.getVideoUrl();
            accountSaleActivity.videoUrls.clear();
            accountSaleActivity.videoUrls.add(videoUrl);
        }
        accountSaleActivity.videoAdapter.notifyDataSetChanged();
    }
}
