/*
 * Opens the coupon explanation page in WebViewActivity, at the configured base URL plus the fixed
 * path h5/html/couponExplain. The emitted value is never read, so every event opens the page.
 */
package app.coupon.mine;

import com.a3733.gamebox.ui.coupon.mine.CouponListActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import app.net.EnvConfig;

import io.reactivex.functions.Consumer;

public class CouponExplainConsumer implements Consumer<Object> {
    public final CouponListActivity activity;

    public CouponExplainConsumer(CouponListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        WebViewActivity.start(activity.activity, EnvConfig.AppConfig.baseUrl + "h5/html/couponExplain");
    }
}
