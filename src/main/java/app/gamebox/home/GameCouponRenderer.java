/*
 * API callback that fills a horizontal LinearLayout with a header tip followed by up to five games
 * that have unclaimed coupons. Each entry shows the icon, the title and a red count of unclaimed
 * coupons. A throttled click on an entry opens that game's coupon list. The layout is hidden when
 * the request fails, when the list is empty or null, or when no game qualifies.
 */
package app.gamebox.home;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.melsavio.libraries.base.BasicActivity;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.net.ApiCallback;
import app.text.TextBuilder;
import common.ui.ViewUtils;
import app.image.ImageLoader;

public final class GameCouponRenderer extends ApiCallback {

    public final LinearLayout layout;
    public final BasicActivity activity;

    public GameCouponRenderer(LinearLayout layout, BasicActivity activity) {
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanGameList jBeanGameList = (JBeanGameList) result;
        // getData() is not checked for null before getList() is called on it.
        List<BeanGame> data = jBeanGameList.getData().getList();

        if (data != null && !data.isEmpty()) {

            List<BeanGame> list = new ArrayList<>();
            // Only games that are flagged as having coupons and also have a positive coupon count
            // are kept.
            for (BeanGame game : data) {
                if (game.isHasCoupon() && game.getCouponNum() > 0) {
                    list.add(game);
                }
                // The check runs after each add, so the loop stops as soon as five games are
                // collected. For example, with eight qualifying games only the first five are
                // shown.
                if (list.size() >= 5) {
                    break;
                }
            }
            // If no game qualifies, the layout is hidden.
            if (list.size() == 0) {
                layout.setVisibility(View.GONE);
                return;
            }
            layout.setVisibility(View.VISIBLE);
            // Old children are removed first, so a repeat success replaces the row instead of
            // appending to it.
            layout.removeAllViews();

            layout.addView(View.inflate(activity, R.layout.item_coupon_all_horizontal_tip, null));

            for (int i = 0; i < list.size(); i++) {

                BeanGame game = list.get(i);

                // Index of the last entry, used below to give only that entry the trailing margin.
                int max = list.size() - 1;
                View view = View.inflate(activity, R.layout.item_coupon_all_horizontal, null);
                ImageView ivGameIcon = view.findViewById(R.id.ivGameIcon);
                TextView tvGameName = view.findViewById(R.id.tvGameName);
                TextView tvGameCoupon = view.findViewById(R.id.tvGameCoupon);
                ImageLoader.displayRoundedDefault(activity, game.getTitlepic(), ivGameIcon, 6.0F, R.drawable.shape_place_holder);
                tvGameName.setText(game.getTitle());
                tvGameCoupon.setText(Html.fromHtml("" + TextBuilder.create("<font color=#FF0000> ").append(game.getCouponNum()).append("</font>张未领取").toString()));

                // Each entry is a quarter of the screen width minus 30dp. For example, a 1080 px
                // screen where dp2px(30) is 90 gives (1080 - 90) / 4 = 247 px.
                int size = (activity.getResources().getDisplayMetrics().widthPixels - ViewUtils.dp2px(30.0F)) / 4;
                LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The first entry gets a 3dp left margin and the last gets a 15dp right margin.
                // When there is a single game, i == 0 matches first, so it gets only the left
                // margin.
                if (i == 0) {
                    itemParams.leftMargin = ViewUtils.dp2px(3.0F);
                    itemParams.rightMargin = ViewUtils.dp2px(0.0F);
                } else if (i == max) {
                    itemParams.leftMargin = ViewUtils.dp2px(0.0F);
                    itemParams.rightMargin = ViewUtils.dp2px(15.0F);
                } else {
                    itemParams.leftMargin = ViewUtils.dp2px(0.0F);
                    itemParams.rightMargin = ViewUtils.dp2px(0.0F);
                }
                view.setLayoutParams(itemParams);

                // throttleFirst lets the first click through and drops further clicks for 1000 ms,
                // so a double tap opens the list once.
                RxView.clicks(view)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(new CouponListOpenConsumer(activity, game));

                layout.addView(view);
            }
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        layout.setVisibility(View.GONE);
    }
}
