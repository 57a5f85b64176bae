/*
 * Click consumer for a coupon tile. A coupon already taken only shows a toast. Otherwise the
 * grid's coupon list is opened.
 */
package app.gamebox.home;

import android.content.Context;

import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.widget.CouponGridView;

import io.reactivex.functions.Consumer;
import app.util.ToastUtil;

public class CouponTakeClickConsumer implements Consumer<Object> {

    public final CouponGridView couponView;
    public final JBeanAllCoupon.DataBean.BeanAllCoupon coupon;
    public final Context context;

    public CouponTakeClickConsumer(CouponGridView couponView, JBeanAllCoupon.DataBean.BeanAllCoupon coupon, Context context) {
        this.couponView = couponView;
        this.coupon = coupon;
        this.context = context;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The take status is read from the coupon bean at click time, so a bean updated after
        // binding changes which branch runs.
        if (coupon.isTakeStatus())
            ToastUtil.showToast(context, "已领取");
        else
            CouponGridView.openCouponList(couponView, context);
    }
}
