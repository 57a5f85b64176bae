package app.pager.listener;

import com.a3733.gamebox.adapter.pageradapter.TradeImageViewPagerAdapter;
import com.a3733.gamebox.ui.ixnelor.IxneLorDetailActivity;
import com.a3733.gamebox.widget.JCVideoPlayerInner;

public class IxneLorIndicatorListener implements JCVideoPlayerInner.VideoStatusListener {

    public final TradeImageViewPagerAdapter.TradeImagePageView holder;

    public IxneLorIndicatorListener(TradeImageViewPagerAdapter.TradeImagePageView holder) {
        this.holder = holder;
    }

    /**
     * Forwards the indicator state only when the host activity is IxneLorDetailActivity; in any
     * other activity the change is ignored.
     */
    @Override
    public void onIndicatorChanged(boolean show) {
        if (holder.adapter.activity instanceof IxneLorDetailActivity) {
            IxneLorDetailActivity activity = (IxneLorDetailActivity) holder.adapter.activity;
            activity.changeIndicator(show);
        }
    }
}
