/*
 * Fills a gold-coin shop list from `BeanLimitWelfare.ListBean` items. Each item reports its own
 * view type: type 1 becomes a footer with two entry rows, and any other type becomes a block. That
 * block inflates one sub-row per `InfoBean`, showing name, stock, cost and a status button. Button
 * clicks are throttled and need a logged-in account. Only status 1 sends an exchange request, with
 * a callback that holds this adapter. Both holders use the base adapter's `activity` for
 * resources, inflation and navigation.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanLimitWelfare;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.GoldTurnTableActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.util.ActivityUtils;
import app.util.ToastUtil;

import app.adapter.listener.GoldShopWelfareCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.session.SettingsStore;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GoldShopAdapter extends HMBaseAdapter {

    public GoldShopAdapter(Activity activity) {
        super(activity);
        transparentFooter = true;
    }

    /**
     * The cast means every item in this adapter must be a `ListBean`; anything else throws
     * `ClassCastException` before `onCreate` sees the type.
     */
    @Override
    public int resolveViewType(int position, Object item) {
        return getBeanViewType((BeanLimitWelfare.ListBean) item);
    }

    public int getBeanViewType(BeanLimitWelfare.ListBean bean) {
        return bean.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Only type 1 yields the footer; 0 and every other value fall through to a welfare block.
        if (viewType != 1)
            return new WelfareHolder(inflateView(parent, R.layout.item_gold_shop));
        else
            return new FooterHolder(inflateView(parent, R.layout.item_gold_shop_more));
    }

    /**
     * Renders one `ListBean` as a vertical stack of rows built at bind time, not as fixed views.
     */
    public class WelfareHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutItem)
        public LinearLayout layoutItem;

        public WelfareHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanLimitWelfare.ListBean item = (BeanLimitWelfare.ListBean) getItem(position);
            if (item == null) {
                return;
            }

            // Holders are recycled, so rows left from the previously bound item must be removed
            // first or they would pile up beneath the new ones.
            layoutItem.removeAllViews();

            String startTime = item.getStartTime();
            String endTime = item.getEndTime();
            List<BeanLimitWelfare.ListBean.InfoBean> info = item.getInfo();
            // With no info the container is left empty, because it was already cleared above.
            if (info == null || info.isEmpty()) {
                return;
            }
            for (int i = 0; i < info.size(); i++) {
                BeanLimitWelfare.ListBean.InfoBean bean = info.get(i);
                if (bean == null) {
                    continue;
                }
                int id = bean.getId();
                String goodsName = bean.getGoodsName();
                int exStatus = bean.getExStatus();

                // These values are effectively final locals, so the click consumer below can
                // capture them per row.
                int welfareId = id;
                int maxExNum = bean.getMaxExNum();
                int useGoldNum = bean.getUseGoldNum();
                int showNum = bean.getRestNum();

                // A status outside 0–3 keeps these defaults. Background resource 0 clears the
                // background, null text shows nothing, and color 0 is fully transparent.
                int bgRes = 0;
                int textColor = 0;
                String tips = null;
                // The statuses map to not yet open (0), exchange now (1), too late (2) and already
                // exchanged (3). Only 1 gets the highlighted color and background.
                switch (exStatus) {
                    case 0: {
                        textColor = activity.getResources().getColor(R.color.color_9A9A9A);
                        tips = "暂未开抢";
                        bgRes = R.drawable.shape_gray_stroke_r14;
                    }
                    break;
                    case 1: {
                        textColor = activity.getResources().getColor(R.color.color_53BBDB);
                        bgRes = R.drawable.shape_orange_stroke_r14;
                        tips = "立即兑换";
                    }
                    break;
                    case 2: {
                        textColor = activity.getResources().getColor(R.color.color_9A9A9A);
                        tips = "来晚了";
                        bgRes = R.drawable.shape_gray_stroke_r14;
                    }
                    break;
                    case 3: {
                        textColor = activity.getResources().getColor(R.color.color_9A9A9A);
                        tips = "已兑换";
                        bgRes = R.drawable.shape_gray_stroke_r14;
                    }
                    break;
                }

                // Inflated with no parent so it can be added by hand below; the root's layout
                // params from the XML are therefore not applied.
                View itemView = LayoutInflater.from(activity).inflate(R.layout.item_gold_shop_data, null);
                View llWelfareTime = itemView.findViewById(R.id.llWelfareTime);
                TextView tvWelfareTime = itemView.findViewById(R.id.tvWelfareTime);
                TextView tvTitle = itemView.findViewById(R.id.tvTitle);
                TextView tvRemain = itemView.findViewById(R.id.tvRemain);
                TextView tvWelfareNum = itemView.findViewById(R.id.tvWelfareNum);
                TextView tvWelfareTips = itemView.findViewById(R.id.tvWelfareTips);
                View line = itemView.findViewById(R.id.line);

                // Every row gets its parent item's range, e.g. start "10:00" and end "12:00" give
                // "(10:00-12:00)".
                tvWelfareTime.setText("(" + startTime + "-" + endTime + ")");

                // `indexOf` matches with `equals`, so the time header shows on the row equal to
                // the first bean, normally just the top row.
                llWelfareTime.setVisibility(info.indexOf(bean) == 0 ? View.VISIBLE : View.GONE);
                tvTitle.setText(goodsName);
                // With a rest count of 3 and a maximum of 10 this reads "剩余(3/10)", i.e. remaining
                // 3 of 10.
                tvRemain.setText("剩余(" + showNum + "/" + maxExNum + ")");
                tvWelfareTips.setBackgroundResource(bgRes);

                // A cost of 50 shows as "消耗50金币", meaning it costs 50 gold.
                tvWelfareNum.setText("消耗" + useGoldNum + "金币");
                tvWelfareTips.setText(tips);
                tvWelfareTips.setTextColor(textColor);

                // `throttleFirst` lets the first click through and drops any further clicks within
                // 500 ms, which prevents double-submitted exchange requests.
                RxView.clicks(tvWelfareTips)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // A logged-out user is sent to login and no request is made. A
                                // logged-in user only triggers a request when this row's status is
                                // 1; taps on other statuses do nothing.
                                boolean isLogin = AccountManager.instance.isLoggedIn();
                                if (!isLogin) {
                                    LoginActivity.startForResult(activity);
                                }
                                if (isLogin) {
                                    int adapterItemId = welfareId;
                                    if (exStatus == 1) {
                                        ViewUtils.showLoading(activity, "请稍等……");
                                        // The id is sent as a string, and the callback receives
                                        // this adapter after the loading dialog has been shown.
                                        GameBoxApi.instance.raffleWelfare(activity, String.valueOf(adapterItemId), new GoldShopWelfareCallback(GoldShopAdapter.this));
                                    }
                                }
                            }
                        });

                // A divider goes under every row except the last, e.g. three rows get dividers
                // after rows 0 and 1.
                if (i < info.size() - 1) {
                    line.setVisibility(View.VISIBLE);
                } else {
                    line.setVisibility(View.GONE);
                }
                layoutItem.addView(itemView);
            }


        }
    }


    /**
     * Footer shown for view type 1, offering the gold gamble page and the turntable.
     */
    public class FooterHolder extends HMBaseViewHolder {

        @BindView(R.id.rlGoldLoot)
        public View rlGoldLoot;

        @BindView(R.id.rlGoldTurntable)
        public View rlGoldTurntable;

        public FooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // The gamble entry needs login. It opens the configured URL without a toolbar, or
            // shows a "coming soon" toast when the URL is null or empty.
            RxView.clicks(rlGoldLoot)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (!AccountManager.instance.isLoggedIn()) {
                                LoginActivity.startForResult(activity);
                                return;
                            }
                            String url = SettingsStore.INSTANCE.getGoldGambleUrl();
                            if (!TextUtils.isEmpty(url)) {
                                WebViewActivity.startNoToolBar(activity, url);
                            } else {
                                ToastUtil.showToast(activity, "敬请期待");
                            }
                        }
                    });

            // Unlike the gamble entry, the turntable opens without a login check.
            RxView.clicks(rlGoldTurntable)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            ActivityUtils.startActivity(activity, GoldTurnTableActivity.class);
                        }
                    });
        }
    }
}
