/*
 * Takes the video chosen in the trade video dialog, keeps its URL as the fragment's trade video
 * and makes it the only entry in the video list, then refreshes the video adapter.
 */
package app.home.listener;

import com.a3733.gamebox.bean.BeanIxneLorVideo;
import com.a3733.gamebox.tab.fragment.home.HomeSellIxneLorFragment;
import com.a3733.gamebox.widget.dialog.TradeVideoDialog;

public class HomeSellVideoSelectListener implements TradeVideoDialog.OnTradeVideoListener {
    public final HomeSellIxneLorFragment fragment;

    public HomeSellVideoSelectListener(HomeSellIxneLorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideoChecked(BeanIxneLorVideo video) {
        // A null video leaves the URL and the list unchanged, but the adapter is still notified.
        if (video != null) {
            fragment.tradeVideo = video.getVideoUrl();
            fragment.videos.clear();
            fragment.videos.add(fragment.tradeVideo);
        }
        fragment.videoAdapter.notifyDataSetChanged();
    }
}
