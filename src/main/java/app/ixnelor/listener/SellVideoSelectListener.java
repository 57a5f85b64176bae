/*
 * Receives the video chosen in the trade video dialog, makes its URL the only entry in the
 * fragment's videoPaths, and then refreshes the video grid.
 */
package app.ixnelor.listener;

import com.a3733.gamebox.bean.BeanIxneLorVideo;
import com.a3733.gamebox.ui.ixnelor.SellIxneLorFragment;
import com.a3733.gamebox.widget.dialog.TradeVideoDialog;

public class SellVideoSelectListener implements TradeVideoDialog.OnTradeVideoListener {
    public final SellIxneLorFragment fragment;

    public SellVideoSelectListener(SellIxneLorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideoChecked(BeanIxneLorVideo video) {
        if (video != null) {
            String url = video.getVideoUrl();
            // 目前我们只支持上传一条视频！！！！！！！
            fragment.videoPaths.clear();
            fragment.videoPaths.add(url);
        }
        // The refresh also runs for a null video, in which case the list is left unchanged.
        fragment.videoAdapter.notifyDataSetChanged();
    }
}
