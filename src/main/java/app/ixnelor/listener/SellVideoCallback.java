/*
 * Applies a video picked in TradeVideoDialog to IxneLorEditTradeActivity.
 */
package app.ixnelor.listener;

import com.a3733.gamebox.bean.BeanIxneLorVideo;
import com.a3733.gamebox.ui.ixnelor.IxneLorEditTradeActivity;
import com.a3733.gamebox.widget.dialog.TradeVideoDialog;

public class SellVideoCallback implements TradeVideoDialog.OnTradeVideoListener {

    public final IxneLorEditTradeActivity activity;

    public SellVideoCallback(IxneLorEditTradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoChecked(BeanIxneLorVideo video) {
        // A non-null video sets videoUrl and leaves its URL as the only entry of videoList. A null
        // video keeps both, but the adapter is redrawn either way.
        if (video != null) {
            activity.videoUrl = video.getVideoUrl();
            // 替换视频
            activity.videoList.clear();
            activity.videoList.add(activity.videoUrl);
        }
        activity.videoAdapter.notifyDataSetChanged();
    }
}
