/*
 * Handles taps on the sell fragment's video list. On an item of view type 2, a delete tap asks for
 * confirmation and then removes that video, and any other tap opens the video dialog. View type 1
 * also opens the dialog. Every path returns false.
 */
package app.home.listener;

import android.content.DialogInterface;
import android.view.View;

import com.a3733.gamebox.adapter.VideoAdapter;
import com.a3733.gamebox.tab.fragment.home.HomeSellIxneLorFragment;

import common.ui.ViewUtils;

public class HomeSellVideoActionListener implements VideoAdapter.PhotoActionListener {
    public final HomeSellIxneLorFragment fragment;

    public HomeSellVideoActionListener(HomeSellIxneLorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPhotoAction(View v, int position, boolean isDel) {
        // The view type is looked up for each position. Types other than 1 and 2 fall through with
        // no action.
        if (fragment.videoAdapter.getItemViewType(position) == 2) {
            if (isDel) {
                ViewUtils.showConfirmDialog(fragment.activity, "删除小号视频？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // position is captured from the enclosing call, so the removal uses the
                        // index the item had when the tap happened.
                        fragment.videos.remove(position);
                        fragment.videoAdapter.notifyDataSetChanged();
                    }
                });
            } else {
                HomeSellIxneLorFragment.showVideoDialog(fragment);
            }
            return false;
        } else if (fragment.videoAdapter.getItemViewType(position) == 1) {
            HomeSellIxneLorFragment.showVideoDialog(fragment);
            return false;
        }
        return false;
    }
}
