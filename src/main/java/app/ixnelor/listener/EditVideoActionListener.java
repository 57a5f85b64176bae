/*
 * Handles taps on the trade-edit screen's video cells. For cells of type 1 or 2, a long press on
 * an existing video (type 2) asks to delete it, and every other tap opens the trade video dialog.
 * Other types do nothing. The activity's videoList backs the adapter and is edited in place.
 */
package app.ixnelor.listener;

import android.view.View;

import com.a3733.gamebox.adapter.VideoAdapter;
import com.a3733.gamebox.ui.ixnelor.IxneLorEditTradeActivity;
import common.ui.ViewUtils;

public class EditVideoActionListener implements VideoAdapter.PhotoActionListener {
    public final IxneLorEditTradeActivity activity;

    public EditVideoActionListener(IxneLorEditTradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPhotoAction(View view, int position, boolean isLongClick) {
        if (activity.videoAdapter.getItemViewType(position) == 1
                || activity.videoAdapter.getItemViewType(position) == 2) {
            // 只有已有视频长按时才询问删除，其余情况打开视频选择
            if (isLongClick && activity.videoAdapter.getItemViewType(position) == 2) {
                ViewUtils.showConfirmDialog(activity.activity, "删除小号视频？", (dialog, which) -> {
                    // Deletes by the tapped adapter position, then refreshes the whole adapter.
                    activity.videoList.remove(position);
                    activity.videoAdapter.notifyDataSetChanged();
                });
            } else {
                IxneLorEditTradeActivity.showTradeVideoDialog(activity);
            }
        } else {
            // Returns false on every path.
            return false;
        }
        return false;
    }
}
