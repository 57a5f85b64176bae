/*
 * Paging handler for VideoBottomSheetDialog's comment list. It reloads from the first page or
 * loads the current page.
 */
package app.dialog.listener;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.widget.dialog.VideoBottomSheetDialog;

public class VideoListLoadListener implements HMRecyclerView.LoadingListener {

    public final VideoBottomSheetDialog dialog;

    public VideoListLoadListener(VideoBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh() {
        // Refresh resets page to 1 before loading, so the list starts over.
        dialog.page = 1;
        dialog.loadComments(dialog.game, dialog.page);
    }

    @Override
    public void onLoadMore() {
        // Load-more passes the current page unchanged; nothing here increments it.
        dialog.loadComments(dialog.game, dialog.page);
    }

}
