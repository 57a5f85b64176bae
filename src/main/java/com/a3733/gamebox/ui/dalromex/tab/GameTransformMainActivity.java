/*
 * Runs the game-transfer center: a search box, a balance line and a paged list of games filled by
 * getTransGameList. onRefresh resets to page 1 and calls loadSearchResults, onLoadMore asks for
 * the next page, and every text change in etSearch restarts at page 1 with the new keyword.
 * requestFlags is keyed by each request's start time, and a reply is applied only while its entry
 * remains, so clearing the map discards replies from searches already replaced. onResume shows
 * either the login prompt or the balance views, depending on login state, and fetches the balance
 * separately when the user is logged in.
 */
package com.a3733.gamebox.ui.dalromex.tab;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.adapter.GameTransformAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanTransForm;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.EnvConfig;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.text.TextBuilder;
import common.ui.ViewUtils;
import app.dalromex.tab.DetailLinkConsumer;
import app.dalromex.tab.GuideShowRunnable;
import app.dalromex.tab.LoginForResultConsumer;
import app.dalromex.tab.ScrollToTopConsumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class GameTransformMainActivity extends BaseRecyclerActivity implements TextWatcher {
    @BindView(R.id.tvMyTransForm)
    public TextView tvMyTransForm;
    @BindView(R.id.tvTransformNum)
    public TextView tvTransformNum;
    @BindView(R.id.tvWatchTransFormPoint)
    public TextView tvWatchTransFormPoint;
    @BindView(R.id.tvLoginToWatch)
    public TextView tvLoginToWatch;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.header)
    public RecyclerViewHeader header;

    public GameTransformAdapter adapter;
    /**
     * Maps each search request's start time in milliseconds to false, and a reply is used only
     * while its key is present with value false. Nothing shown sets a value to true.
     */
    public Map<Long, Boolean> requestFlags = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_trans_form_into_new;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitleText("转游中心");

        toolbar.setTextRightTitle("转游说明").setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick()) return;
                // Opens the rules page under the configured base URL; isFastClick ignores a quick
                // second tap.
                WebViewActivity.start(activity, EnvConfig.AppConfig.baseUrl + "h5/zhuanyou/zyShow");
            }
        });
        initStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        header.attachTo(recyclerView);
        adapter = new GameTransformAdapter(activity);
        recyclerView.setAdapter(adapter);

        // The scroll-to-top button may be absent, so it is wired only when the list supplies one.
        if (recyclerView.getBtnScrollToTop() != null) {
            RxView.clicks(recyclerView.getBtnScrollToTop()).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new ScrollToTopConsumer(this));
        }

        etSearch.addTextChangedListener(this);
        RxView.clicks(tvLoginToWatch).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new LoginForResultConsumer(this));
        RxView.clicks(tvWatchTransFormPoint).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new DetailLinkConsumer(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        AccountManager accountManager = AccountManager.instance;
        if (accountManager.isLoggedIn()) {
            tvTransformNum.setVisibility(View.VISIBLE);
            tvWatchTransFormPoint.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the hidden views' space, so the header layout does
            // not shift when the login state changes.
            tvLoginToWatch.setVisibility(View.INVISIBLE);
        } else {
            tvTransformNum.setVisibility(View.INVISIBLE);
            tvWatchTransFormPoint.setVisibility(View.INVISIBLE);
            tvLoginToWatch.setVisibility(View.VISIBLE);
        }

        if (accountManager.isLoggedIn()) {
            GameBoxApi api = GameBoxApi.instance;
            ApiCallback apiCallback = new ApiCallback() {
                @Override
                public void onFailure(int code, String msg) {
                    recyclerView.onNg(code, msg);
                }

                @Override
                public void onSuccess(Object result) {
                    JBeanTransForm bean = (JBeanTransForm) result;
                    JBeanTransForm.DataBean data = bean.getData();
                    int bal = data.getBal();
                    tvTransformNum.setText(String.valueOf(bal));
                }
            };
            // This call passes no keyword and only writes the balance; the list items come from
            // loadSearchResults.
            api.getTransGameList(activity, scrollPosition, null, apiCallback);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onRefresh() {
        requestFlags.clear();
        // Resets paging to page 1. requestFlags was cleared just before, so replies to any earlier
        // request are now ignored.
        scrollPosition = 1;
        loadSearchResults();
    }

    public final void loadSearchResults() {
        if (etSearch == null) return;

        // Two calls within the same millisecond share this key, so the replies to both pass the
        // check.
        final Long requestTime = System.currentTimeMillis();
        requestFlags.put(requestTime, false);

        // The keyword is read when the request is sent, and later typing starts its own request.
        String keyword = TextBuilder.textOf(etSearch);
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback apiCallback = new GuideCallback() {
            @Override
            public void onFailure(int code, String msg) {
                Boolean flag = requestFlags.get(requestTime);
                // A reply whose key was cleared by a refresh finds null and is dropped without
                // touching the list.
                if (flag != null && !flag) {
                    recyclerView.onNg(code, msg);
                }
            }

            @Override
            public void onSuccess(Object result) {
                JBeanTransForm bean = (JBeanTransForm) result;
                Boolean flag = requestFlags.get(requestTime);
                if (flag != null && !flag) {
                    JBeanTransForm.DataBean data = bean.getData();
                    int bal = data.getBal();

                    tvTransformNum.setText(String.valueOf(bal));

                    List<BeanGame> list = data.getList();
                    // Passes true only for page 1. Example: after a refresh scrollPosition is 1,
                    // so the reply adds page 1 and moves the counter to 2, and the next onLoadMore
                    // asks for page 2.
                    adapter.addItems(list, scrollPosition == 1);
                    scrollPosition++;
                    // The first argument tells the list whether this page had any items.
                    recyclerView.onOk(list.size() > 0, bean.getMsg());
                    if (!list.isEmpty()) {
                        // The guide is posted 20 ms later, and only after a page that has items.
                        recyclerView.postDelayed(new GuideShowRunnable(this), 20);
                    }
                }
            }
        };
        api.getTransGameList(activity, scrollPosition, keyword, apiCallback);
    }

    @Override
    public void onLoadMore() {
        loadSearchResults();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each change restarts the search at page 1 with the current text.
        requestFlags.clear();
        onRefresh();
    }

    /**
     * Search reply handler; once a page with items lands it starts the guide overlay for this
     * screen.
     */
    public abstract class GuideCallback extends ApiCallback {
        /**
         * Exposes the enclosing activity so GuideShowRunnable, which is given this callback, can
         * reach it.
         */
        public final GameTransformMainActivity activity = GameTransformMainActivity.this;
    }
}
