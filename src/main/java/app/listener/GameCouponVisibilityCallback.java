/*
 * Shows or hides the game fragment's first-receive coupon icon from a server answer. The icon is
 * hidden when the coupon has already been received and shown otherwise.
 */
package app.listener;

import android.view.View;
import android.widget.ImageView;

import com.a3733.gamebox.bean.JBeanCouponFisrtReceive;
import com.a3733.gamebox.ui.MainGameFragment;

import app.net.ApiCallback;

public class GameCouponVisibilityCallback extends ApiCallback {
    public final MainGameFragment fragment;

    public GameCouponVisibilityCallback(MainGameFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A failed request changes nothing, so the icon keeps whatever visibility it had before.
     */
    @Override
    public void onFailure(int errorCode, String msg) {
    }

    @Override
    public void onSuccess(Object response) {
        ImageView imageView;
        int visibility;
        // The response is cast to the coupon bean, so an answer of any other type throws
        // ClassCastException here.
        if (((JBeanCouponFisrtReceive) response).getData().isIsReceive()) {
            imageView = this.fragment.ivFirstReceiveCoupon;
            // The icon is hidden once the coupon has been received.
            visibility = View.GONE;
        } else {
            imageView = this.fragment.ivFirstReceiveCoupon;
            visibility = View.VISIBLE;
        }
        imageView.setVisibility(visibility);
    }
}
