/*
 * Handles taps on the account sale video list. View type 1 opens the video selection dialog. On a
 * view type 2 item, a delete tap asks to confirm removing the 小号 video, and any other tap opens
 * the same selection dialog.
 */
package app.ixnelor.listener;

import android.content.DialogInterface;
import android.view.View;

import com.a3733.gamebox.adapter.VideoAdapter;
import com.a3733.gamebox.ui.ixnelor.AccountSaleSecActivity;

import common.ui.ViewUtils;

public class AccountSaleVideoListener implements VideoAdapter.PhotoActionListener {
    private final AccountSaleSecActivity accountSaleActivity;

    public AccountSaleVideoListener(AccountSaleSecActivity accountSaleActivity) {
        this.accountSaleActivity = accountSaleActivity;
    }

    @Override
    public boolean onPhotoAction(View v, final int position, boolean delete) {
        if (accountSaleActivity.videoAdapter.getItemViewType(position) == 1) {
            AccountSaleSecActivity.showVideoDialog(accountSaleActivity);
        } else if (accountSaleActivity.videoAdapter.getItemViewType(position) == 2) {
            if (delete) {
                ViewUtils.showConfirmDialog(accountSaleActivity.activity, "删除小号视频？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Removes the entry at the tapped position from videoUrls and redraws, so
                        // adapter positions and list indexes must match.
                        accountSaleActivity.videoUrls.remove(position);
                        accountSaleActivity.videoAdapter.notifyDataSetChanged();
                    }
                });
            } else {
                AccountSaleSecActivity.showVideoDialog(accountSaleActivity);
            }
        }

        return false;
    }
}
