package app.lorvotra.home;

import android.view.View;

import com.a3733.gamebox.ui.lorvotra.MainHomeRecommendFragment;

import app.net.AppUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * Shows or hides one of four float images on the recommend fragment, chosen by a string action.
 * The four are certification, first coupon, user regression and SVIP. Each action name pairs a
 * show or hide suffix with one image, and unknown strings are ignored.
 */
public class MainHomeFloatImageConsumer implements Consumer {
    public final MainHomeRecommendFragment fragment;

    public MainHomeFloatImageConsumer(MainHomeRecommendFragment fragment) { this.fragment = fragment; }

    @Override
    public void accept(@NonNull Object o) throws Exception {
        // The consumer is raw, so the emitted object is cast here; a value that is not a String
        // throws ClassCastException.
        String action = (String)o;
        // Each comparison starts from the literal, so a null action matches no branch and is
        // ignored.
        if ("float_image_certification_show".equals(action)) {
            // A null image view ends the call with no effect; every branch has the same guard.
            if (fragment.ivLimitWelfareCertification == null) return;
            fragment.ivLimitWelfareCertification.setVisibility(View.VISIBLE);
        } else if ("float_image_certification_hide".equals(action)) {
            if (fragment.ivLimitWelfareCertification == null) return;
            fragment.ivLimitWelfareCertification.setVisibility(View.GONE);
        } else if ("float_image_first_coupon_show".equals(action) && !AppUtils.isCpsChannel(fragment.activity)) {
            if (fragment.ivFirstReceiveCoupon == null) return;
            fragment.ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
        } else if ("float_image_first_coupon_hide".equals(action)) {
            if (fragment.ivFirstReceiveCoupon == null) return;
            fragment.ivFirstReceiveCoupon.setVisibility(View.GONE);
        } else if ("float_image_user_regression_show".equals(action)) {
            if (fragment.ivUserRegression == null) return;
            fragment.ivUserRegression.setVisibility(View.VISIBLE);
        } else if ("float_image_user_regression_hide".equals(action)) {
            if (fragment.ivUserRegression == null) return;
            fragment.ivUserRegression.setVisibility(View.GONE);
        } else if ("float_image_svip_show".equals(action)) {
            if (fragment.ivSvipBtn == null) return;
            fragment.ivSvipBtn.setVisibility(View.VISIBLE);
        } else if ("float_image_svip_hide".equals(action)) {
            if (fragment.ivSvipBtn == null) return;
            fragment.ivSvipBtn.setVisibility(View.GONE);
        }
    }
}
