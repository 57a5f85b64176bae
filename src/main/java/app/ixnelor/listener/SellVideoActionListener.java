/*
 * Handles taps on the sell form's video cells. For types 1 and 2, a long press on an existing
 * video (type 2) asks for confirmation and deletes it, and every other tap opens the trade video
 * dialog. Other types are ignored. The fragment's videoPaths list backs the adapter.
 */
package app.ixnelor.listener;

import android.view.View;

import com.a3733.gamebox.adapter.VideoAdapter;
import com.a3733.gamebox.ui.ixnelor.SellIxneLorFragment;
import common.ui.ViewUtils;

public class SellVideoActionListener implements VideoAdapter.PhotoActionListener{
    public final SellIxneLorFragment fragment;

    public SellVideoActionListener(SellIxneLorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPhotoAction(View view, int position, boolean isLongClick) {
        if (fragment.videoAdapter.getItemViewType(position) == 1
                || fragment.videoAdapter.getItemViewType(position) == 2) {
            // 只有已有视频长按时才询问删除，其余情况打开视频选择
            if (isLongClick && fragment.videoAdapter.getItemViewType(position) == 2) {
                ViewUtils.showConfirmDialog(fragment.activity, "删除小号视频？", (dialog, which) -> {
                    // Removes by the tapped position, then redraws the whole list.
                    fragment.videoPaths.remove(position);
                    fragment.videoAdapter.notifyDataSetChanged();
                });
            } else {
                SellIxneLorFragment.showTradeVideoDialog(fragment);
            }
        } else {
            return false;
        }
        // Returns false on every path.
        return false;
    }
}
