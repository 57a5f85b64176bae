package app.listener;

import android.widget.ImageView;

import com.a3733.gamebox.bean.JBeanCouponFisrtReceive;
import com.a3733.gamebox.ui.MainGameFragment;

import app.net.ApiCallback;

/**
 * Shows or hides the first-receive coupon icon from the server reply; a failed request leaves the
 * icon as it was.
 */
public class GameCouponVisibilityCallback extends ApiCallback {
    public final MainGameFragment fragment;

    public GameCouponVisibilityCallback(MainGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int errorCode, String msg) {
    }

    @Override
    public void onSuccess(Object result2) {
        ImageView imageView;
        int visibility;
        if (((JBeanCouponFisrtReceive) result2).getData().isIsReceive()) {
            imageView = this.fragment.ivFirstReceiveCoupon;
            // 8 is View.GONE, so the icon is hidden once the coupon has been received; 0 is
            // View.VISIBLE.
            visibility = 8;
        } else {
            imageView = this.fragment.ivFirstReceiveCoupon;
            visibility = 0;
        }
        imageView.setVisibility(visibility);
    }
}
