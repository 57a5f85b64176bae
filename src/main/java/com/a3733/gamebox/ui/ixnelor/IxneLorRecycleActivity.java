/*
 * Shows a paged list loaded through GameBoxApi.getAllPlayers and loads it once the user is logged
 * in. loadRecycleList fetches one page per call and uses the base-class scrollPosition as the page
 * number. onRefresh resets it to 1, each response with data advances it, and onLoadMore requests
 * whichever page it then holds. Page 1 also installs the list header: either an empty-state view,
 * or a header with HTML text plus search and submit click handlers. An item passed in through
 * start is read in initWindow and handed to the adapter once, after the first page has loaded.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;


import com.a3733.gamebox.adapter.BuyIxneLorRecycleAdapter;
import com.a3733.gamebox.bean.JBeanIxneLorAllPlayer;
import com.a3733.gamebox.bean.JBeanIxneLorManage;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.ToastUtil;
import app.util.ActivityUtils;
import app.net.AppUtils;
import app.net.GameBoxApi;
import app.net.ApiCallback;
import app.session.AccountManager;
import app.ixnelor.listener.BindPhoneRedirect;
import app.ixnelor.listener.IxneLorRecycleScrollListener;
import app.ixnelor.listener.RecycleSearchClickListener;
import app.ixnelor.listener.RecycleSubmitClickListener;
import app.ixnelor.listener.IxneLorRecycleViewHolder;
import app.ixnelor.listener.IxneLorRecycleHolder;

import java.util.List;

/**
 * 小号回收
 */
public class IxneLorRecycleActivity extends BaseRecyclerActivity {

    public BuyIxneLorRecycleAdapter adapter;

    public View headerView;
    /**
     * Item that start stores under the key "item". It is read in initWindow, used by the first
     * page-1 load and then set to null, so it reaches the adapter only once.
     */
    public JBeanIxneLorManage.DataBean.IxneLorManageBean manageBean;
    public int defaultWidth = 320;
    public int index = 0;

    @BindView(R.id.ivService)
    public ImageView ivService;

    @BindView(R.id.viewStatusBar)
    public View viewStatusBar;

    @BindView(R.id.viewToolbarBg)
    public View viewToolbarBg;

    @BindView(R.id.viewToolbarLine)
    public View viewToolbarLine;

    /**
     * Returns whether the user is logged in; optionally opens the login screen when not.
     */
    public static boolean checkLogin(IxneLorRecycleActivity recycleActivity, boolean startLogin) {
        boolean loggedIn = AccountManager.instance.isLoggedIn();
        if (!loggedIn && startLogin) {
            // The login screen is opened for a result, but this call still returns false, so a
            // caller must not go on with its action on this call.
            LoginActivity.startForResult(recycleActivity.activity);
        }
        return loggedIn;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_recycler;
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        if (null != intent) {
            // Reads back the item stored by start; it stays null when the activity was launched
            // without it.
            manageBean = (JBeanIxneLorManage.DataBean.IxneLorManageBean) intent.getSerializableExtra("item");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two request/result pairs trigger a reload. One is request 1 with RESULT_OK, which the
        // history screen opened from onClick sets on back press. The other is request 3 with
        // result code 6. Any other combination leaves the list as it is.
        boolean result = false;
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                result = true;
            }
        } else if (requestCode == 3) {
            if (resultCode == 6) {
                result = true;
            }
        }
        if (result) {
            onRefresh();
        }
    }

    @OnClick({R.id.ivBack, R.id.ivService, R.id.tvHistory})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Returns early when ViewUtils.isFastClick reports a rapid repeat click.
        if (ViewUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack: {
                finish();
                break;
            }
            case R.id.tvHistory: {
                // Request code 1 ties this launch to onActivityResult, which reloads the list when
                // the history screen returns RESULT_OK.
                ActivityUtils.startActivityForResult(activity, IxneLorRecycleRecordActivity.class, 1);
                break;
            }
            case R.id.ivService: {
                ServiceCenterActivity.start(activity);
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A logged-in account whose getMobile2 value is empty gets a toast asking it to bind a
        // phone number. A BindPhoneRedirect runnable posted to a Handler on the current thread
        // runs 500 ms later.
        if (AccountManager.instance.isLoggedIn() && TextUtils.isEmpty(AccountManager.instance.getMobile2())) {
            ToastUtil.showToast(activity, "该账号尚未绑定手机号，请先绑定！");
            new Handler().postDelayed(new BindPhoneRedirect(this), 500);
        }

        // Sizes the status bar spacer to the system status bar height. Only RelativeLayout and
        // LinearLayout params are adjusted; any other params type keeps its height.
        if (viewStatusBar != null) {
            int statusBarHeight = ViewUtils.getStatusBarHeight(viewStatusBar.getResources());
            ViewGroup.LayoutParams params = viewStatusBar.getLayoutParams();
            if (params != null) {
                if (params instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
                    layoutParams.height = statusBarHeight;
                }else if (params instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) params;
                    layoutParams.height = statusBarHeight;
                }
            }
        }
        ActivityUtils.setStatusBarDarkIcons(activity,true);

        recyclerView.addOnScrollListener(new IxneLorRecycleScrollListener(this));
        
        // The adapter is created here, before onResume reads its items, so onResume never sees a
        // null adapter.
        adapter = new BuyIxneLorRecycleAdapter((IxneLorRecycleActivity) activity);
        recyclerView.setAdapter(adapter);
        recyclerView.setAutoScrollToTop(false);
        AppUtils.hideViewsIfCps(activity,ivService);
        refreshed = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when logged in and the list is still empty. Coming back from the login screen
        // fills the list, while a list that already has items is not reloaded on every resume.
        if (AccountManager.instance.isLoggedIn()) {
            if (adapter.getItems().isEmpty()) {
                onRefresh();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes the next response replace the list and rebuild the header
        // instead of appending.
        scrollPosition = 1;
        loadRecycleList();
    }

    @Override
    public void onLoadMore() {
        loadRecycleList();
    }

    public final void loadRecycleList() {
        // Requests page scrollPosition with the fixed argument "2" and an empty keyword; the
        // search screen calls the same API with the same "2" and a typed keyword.
        GameBoxApi.instance.getAllPlayers(activity, scrollPosition, String.valueOf(2), "", new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JBeanIxneLorAllPlayer.DataBean data = ((JBeanIxneLorAllPlayer) result).getData();
                // A response without data changes nothing: no items, no onOk call and no page
                // advance, so the next load asks for the same page again.
                if (data != null) {
                    String text1 = data.getText1();
                    String text2 = data.getText2();
                    String text3 = data.getText3();
                    // text2 and text3 go to the adapter on every page; text1 is only used by the
                    // page-1 header.
                    adapter.setData(text2, text3);
                    List<JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList> items = data.getList();
                    // Only page 1 rebuilds the header. An empty first page gets a 500 dp
                    // empty-state header and a blank no-more tip; otherwise the regular header is
                    // inflated.
                    if (scrollPosition == 1) {
                        if (AppUtils.isEmptyCollection(items)) {
                            View emptyHeader = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
                            emptyHeader.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(500)));
                            TextView tvEmpty = emptyHeader.findViewById(R.id.tvEmpty);
                            tvEmpty.setText("暂无可回收小号");
                            IxneLorRecycleHolder holder = new IxneLorRecycleHolder(IxneLorRecycleActivity.this, emptyHeader);
                            adapter.setHeaderViewHolder(holder);
                            adapter.setNoMoreTip("");
                        } else {
                            headerView = View.inflate(activity, R.layout.activity_xiao_hao_recycler_header, null);
                            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the header takes the
                            // height of its content.
                            headerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, -2));
                            TextView tvText1 = headerView.findViewById(R.id.tvText1);
                            RelativeLayout rlSearch = headerView.findViewById(R.id.rlSearch);
                            rlSearch.setOnClickListener(new RecycleSearchClickListener(IxneLorRecycleActivity.this));
                            TextView tvSvip = headerView.findViewById(R.id.tvSvip);
                            tvSvip.setOnClickListener(new RecycleSubmitClickListener(IxneLorRecycleActivity.this));
                            // Html.fromHtml turns the markup in the response's text1 into styled
                            // text.
                            tvText1.setText(Html.fromHtml(text1));
                            IxneLorRecycleViewHolder headerViewHolder = new IxneLorRecycleViewHolder(IxneLorRecycleActivity.this, headerView);
                            adapter.setHeaderViewHolder(headerViewHolder);
                        }
                    }
                    // Passing true on page 1 makes addItems replace the current items; later pages
                    // are appended.
                    adapter.addItems(items, scrollPosition == 1);
                    recyclerView.onOk(items.size() > 0, null);
                    // The preselected item is handed over after page 1 is in the adapter. Example:
                    // a bean with id "15" becomes an item with id 15 and goes to
                    // adapter.ixneLorRecycle. A non-numeric id throws NumberFormatException, which
                    // is caught. Either way the bean is dropped, so later refreshes do not repeat
                    // it.
                    if (scrollPosition == 1) {
                        if (manageBean != null) {
                            try {
                                JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList item = new
                                        JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList();
                                item.setId(Integer.parseInt(manageBean.getId()));
                                item.setGameIcon(manageBean.getTitlepic());
                                item.setGameName(manageBean.getTitle());
                                item.setNickname(manageBean.getNickname());
                                item.setNeedGameArea(manageBean.isNeedGameArea());
                                adapter.ixneLorRecycle(item);
                                manageBean = null;
                            } catch (Exception e) {
                                e.printStackTrace();
                                manageBean = null;
                            }
                        }
                    }

                    // Example: a refresh sets 1, its response makes it 2, and the next onLoadMore
                    // requests page 2.
                    scrollPosition++;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The page number is left unchanged, so a retry asks for the same page.
                recyclerView.onNg(code, msg);
            }
        });
    }

    /**
     * Opens this screen with an optional item stored under "item", the key initWindow reads.
     */
    public static void start(Context context, JBeanIxneLorManage.DataBean.IxneLorManageBean item) {
        Intent intent = new Intent(context, IxneLorRecycleActivity.class);
        intent.putExtra("item", item);
        context.startActivity(intent);
    }
}
