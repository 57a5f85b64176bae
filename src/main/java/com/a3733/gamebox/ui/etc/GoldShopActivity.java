/*
 * Gold coin shop screen: it lists exchange items fetched from api/gold_exchange/exchangeList,
 * shows the user's gold balance, and links to the daily-mission and gold-detail web pages.
 * onCreate sets up the adapter, the back button offset and the empty view. onResume then reloads
 * everything on each return to the screen, so the balance and items update after the user comes
 * back from a linked page or from login. Each successful response also stores dailyUrl and text,
 * which the click handler and other code read later.
 */
package com.a3733.gamebox.ui.etc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.ApiCallback;
import app.net.AppUtils;
import app.net.EnvConfig;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.session.SettingsStore;

import com.a3733.gamebox.adapter.GoldShopAdapter;
import com.a3733.gamebox.bean.BeanLimitWelfare;
import com.a3733.gamebox.bean.JBeanLimitWelfare;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import java.util.List;

/**
 * 金币商城
 */
public class GoldShopActivity extends BaseRecyclerActivity {

    @BindView(R.id.tvGoldNum)
    public TextView tvGoldNum;

    @BindView(R.id.ivBack)
    public ImageView ivBack;

    @BindView(R.id.rlGold)
    public View rlGold;

    /**
     * Created in onCreate, which runs before the first onResume, so onRefresh always finds it set.
     */
    public GoldShopAdapter adapter;

    /**
     * Daily-mission page from the last successful response; while it is null or empty, the click
     * handler builds a URL from baseUrl instead.
     */
    public String dailyUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gold_shop;
    }

    /**
     * Left empty without calling super, so the base class's window setup does not run for this
     * screen.
     */
    @Override
    public void initWindow() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new GoldShopAdapter(activity);
        recyclerView.setAdapter(adapter);

        // The back icon's top margin grows by the status bar height; for example, a 24px margin
        // with a 63px bar becomes 87px. The cast requires ivBack's parent to be a RelativeLayout.
        if (statusBarApplied) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
            lp.topMargin += ViewUtils.getStatusBarHeight(getResources());
            ivBack.requestLayout();
        }

        // Replaces the default empty view with a layout whose text says the exchange activity is
        // not yet open.
        View emptyView = View.inflate(activity, R.layout.layout_limit_welfare_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText("兑换活动暂未开启");
        emptyLayout.setEmptyView(emptyView);

        refreshed = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, including the first one right after onCreate.
        onRefresh();
    }

    /**
     * Description text taken from the response; this class only stores it.
     */
    public String text;

    @Override
    public void onRefresh() {
        ApiCallback callback = new ApiCallback<JBeanLimitWelfare>() {
            @Override
            public void onSuccess(JBeanLimitWelfare jBeanLimitWelfare) {
                BeanLimitWelfare beanLimitWelfare = jBeanLimitWelfare.getData();
                text = beanLimitWelfare.getText();
                // An empty gold value leaves the previously shown balance unchanged.
                if (!TextUtils.isEmpty(beanLimitWelfare.getGold())) {
                    tvGoldNum.setText(beanLimitWelfare.getGold());
                }
                dailyUrl = beanLimitWelfare.getDailyUrl();
                List<BeanLimitWelfare.ListBean> list = beanLimitWelfare.getList();

                // Extra item with its own view type appended at the end of the list
                BeanLimitWelfare.ListBean listBean = new BeanLimitWelfare.ListBean();
                listBean.setViewType(1);
                // Inserting at list.size() appends the item, so a two-item response shows three
                // rows with the extra row last.
                list.add(list.size(), listBean);
                adapter.addItems(list, true);
                recyclerView.onOk(list.size() > 0, null);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Hands the error code and message to the recycler view so it can show its failure
                // state.
                recyclerView.onNg(code, msg);
            }
        };
        GameBoxApi api = GameBoxApi.instance;
        api.execute(activity, callback, JBeanLimitWelfare.class,
                api.buildRequest("api/gold_exchange/exchangeList",
                        api.buildCommonParams(), api.isDebug, true));
    }

    /**
     * Does nothing, so the screen only ever shows what a single response holds.
     */
    @Override
    public void onLoadMore() {
    }

    @OnClick({R.id.ivBack, R.id.ivMakeGold, R.id.rlGold})
    public void onClick(View v) {
        // Rapid repeat taps are ignored here, on top of the debouncing the binding's listeners
        // already apply.
        if (ViewUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivMakeGold:
                // A logged-out user is sent to login for a result and nothing else happens; the
                // target page opens only on a later tap, after onResume has refreshed the screen.
                boolean login = AccountManager.instance.isLoggedIn();
                if (!login) {
                    LoginActivity.startForResult(activity);
                }
                if (login) {
                    String url;
                    if (TextUtils.isEmpty(dailyUrl)) {
                        // Fallback used when no dailyUrl has arrived, for example before the first
                        // refresh succeeds.
                        url = EnvConfig.AppConfig.baseUrl + "h5/mission/daily";
                    } else {
                        url = dailyUrl;
                    }
                    WebViewActivity.start(activity, url);
                }
                break;
            case R.id.rlGold:
                login = AccountManager.instance.isLoggedIn();
                if (!login) {
                    LoginActivity.startForResult(activity);
                }
                if (login) {
                    String url = SettingsStore.INSTANCE.getGoldUrl();
                    // Opens the gold page with an extra menu entry titled "金币明细" that points to
                    // the coin detail URL.
                    WebViewActivity.start(activity, url, new WebViewActivity.ActionMenuItem("金币明细", AppUtils.getGoldCoinDetailUrl()), true);
                }
                break;
        }
    }
}
