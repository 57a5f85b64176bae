/*
 * Coordinates the coupon pop-ups through a chain of API callbacks started by requestFirstCoupon:
 * regression check, first-coupon check and certification check. The chain ends in the comeback
 * dialog, the first-coupon dialog, the check dialog, or the daily coupon list with its pop-up ad.
 * requestCouponList and showAdAndCoupons both skip their request when the date stored under
 * coupon_dialog_showed_data equals today's formatted date. showCouponDialog writes that date, so
 * these paths show the list dialog at most once per calendar day. The singleton is created lazily
 * with double-checked locking.
 */
package app.admin;

import android.app.Activity;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanCoupon;
import com.a3733.gamebox.bean.JBeanAdAndCoupon;
import com.a3733.gamebox.widget.dialog.ActionAdDialog;
import com.a3733.gamebox.widget.dialog.GetCouponDialog;

import java.util.Iterator;
import java.util.List;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.session.SettingsStore;
import app.util.DateUtil;
import app.text.TextBuilder;

/**
 * 优惠券获取管理器
 */
public class CouponManager {
    /**
     * volatile makes the double-checked locking in getInstance hand other threads a fully
     * constructed object.
     */
    public static volatile CouponManager instance;

    public static CouponManager getInstance() {
        if (instance == null) {
            synchronized (CouponManager.class) {
                if (instance == null) { instance = new CouponManager(); }
            }
        }
        return instance;
    }

    /**
     * 领取优惠券入口
     * 内部根据用户登录状态走不同流程：
     *   - 已登录：老用户回归检查 → 首次领券 / 广告领券
     *   - 未登录：首次领券 / 广告领券
     */
    public void requestFirstCoupon(Activity activity) {
        // Logged-in users go through RegressionCallback first, which reaches the first-coupon
        // check only when the user is not a returning one.
        if (AccountManager.instance.isLoggedIn()) {
            GameBoxApi.instance.checkRegression(activity, new RegressionCallback(this, activity));
        } else {
            GameBoxApi.instance.isFirstCouponReceived(activity, new FirstCouponCallback(this, activity));
        }
    }

    /**
     * 当天未弹出过优惠券弹窗时，请求优惠券列表
     */
    public static void requestCouponList(CouponManager manager, Activity activity) {
        // The current time in seconds is formatted as yyyy-MM-dd and compared as text with the
        // last stored date; with nothing stored, the default never matches and the request goes
        // ahead.
        long now = System.currentTimeMillis() / 1000;
        String dateTime = DateUtil.formatTimestamp(now, "yyyy-MM-dd");
        String lastDateTime = SettingsStore.INSTANCE.prefs.getString("coupon_dialog_showed_data", "");
        if (dateTime.equals(lastDateTime)) {
            return;
        }
        GameBoxApi gameBoxApi = GameBoxApi.instance;
        gameBoxApi.execute(activity, new CouponListCallback(manager, activity), JBeanAdAndCoupon.class,
                gameBoxApi.buildRequest("api/index/adAndCoupon", gameBoxApi.buildCommonParams(), gameBoxApi.isDebug, true));
    }

    /**
     * 当天未弹出过优惠券弹窗时，展示优惠券弹窗和弹窗广告
     */
    public final void showAdAndCoupons(final Activity activity) {
        // Same once-a-day guard as requestCouponList, but this path also shows the pop-up ad from
        // the reply.
        long now = System.currentTimeMillis() / 1000;
        String dateTime = DateUtil.formatTimestamp(now, "yyyy-MM-dd");
        String lastDateTime = SettingsStore.INSTANCE.prefs.getString("coupon_dialog_showed_data", "");
        if (dateTime.equals(lastDateTime)) {
            return;
        }
        GameBoxApi gameBoxApi = GameBoxApi.instance;
        gameBoxApi.execute(activity, new ApiCallback() {
            @Override
            public void onSuccess(Object bean) {
                JBeanAdAndCoupon.DataBean data = ((JBeanAdAndCoupon) bean).getData();
                List<BeanCoupon> couponList = data.getCouponList();
                if (couponList != null && !couponList.isEmpty()) {
                    Iterator<BeanCoupon> iterator = couponList.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().isGetStatus()) {
                            iterator.remove();
                        }
                    }
                    showCouponDialog(CouponManager.this, activity, couponList);
                }
                // The ad is handled even when no coupons came back, and ActionAdDialog.shouldShow
                // decides whether it actually appears.
                BeanAction popAd = data.getPopAd();
                if (popAd != null) {
                    ActionAdDialog actionAdDialog = new ActionAdDialog(activity, popAd);
                    if (actionAdDialog.shouldShow(popAd)) {
                        actionAdDialog.show();
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        }, JBeanAdAndCoupon.class, gameBoxApi.buildRequest("api/index/adAndCoupon", gameBoxApi.buildCommonParams(), gameBoxApi.isDebug, true));
    }

    /**
     * 展示优惠券弹窗，并记录当天已弹出
     */
    public static void showCouponDialog(CouponManager manager, Activity activity, List<BeanCoupon> couponList) {
        // The date is stored right after show rather than on claiming, so closing the dialog
        // without claiming still counts as today's showing.
        GetCouponDialog getCouponDialog = new GetCouponDialog(activity);
        getCouponDialog.setCouponList(couponList);
        getCouponDialog.setGetMode(new CouponButtonListener(manager, getCouponDialog, activity));
        getCouponDialog.show();
        long now = System.currentTimeMillis() / 1000;
        String dateTime = DateUtil.formatTimestamp(now, "yyyy-MM-dd");
        TextBuilder.putString(SettingsStore.INSTANCE.prefs, "coupon_dialog_showed_data", dateTime);
    }
}
