/*
 * Lists a game's gifts grouped into tabs and lets the user pick which sub-account (小号) the gifts
 * are fetched for. The game arrives in the arguments from newInstance and initData reads it back.
 * Whenever the fragment becomes visible, onShownChanged asks the server for that game's accounts.
 * selectAccount stores the choice in accountId and calls onRefresh. loadGifts then fetches a page,
 * moves cards with a QQ group to the front, groups them by class id into one BeanCardMulti per
 * tab, rebuilds the tabs and hands the groups to the adapter. selectedAccount is static, so every
 * instance shares it.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.adapter.GameDetailGiftAdapter;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanCardMulti;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanCardList;
import com.a3733.gamebox.bean.JBeanIxneLorChooseAccount;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.dialog.ConfirmDialog;
import com.a3733.gamebox.widget.dialog.IxnelorGiftSelectDialog;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

import app.session.AccountManager;
import app.net.ApiCallback;
import app.net.AppUtils;
import app.net.GameBoxApi;
import app.game.detail.GiftConfirmDialogListener;
import app.game.detail.GiftScrollListener;
import app.game.detail.GiftTabSelectedListener;
import app.game.detail.IxneLorAccountCallback;
import app.game.detail.IxnelorGiftSelectListener;
import box.app.core.widget.TabSelectedListener;
import app.base.ui.EventBus;
import common.ui.ViewUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 游戏详情礼包，小号
 */
public class GameDetailGiftFragment extends BaseRecyclerFragment {

    /**
     * Static, so the last chosen account outlives this fragment and is shown as the current choice
     * in the account dialog.
     */
    public static JBeanIxneLorChooseAccount.DataBean.IxneLorAccountBean selectedAccount;
    @BindView(R.id.tvTip)
    public TextView tvTip;
    @BindView(R.id.tvIxneLor)
    public TextView tvIxneLor;
    @BindView(R.id.rlIxneLor)
    public RelativeLayout rlIxneLor;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    public BeanGame game;
    /**
     * Sent unchanged as the type argument of every getCardList call; nothing in this class changes
     * it.
     */
    public String giftType = "100";
    public GameDetailGiftAdapter adapter;
    /**
     * Disposed in onDestroyView so the event-bus subscription does not outlive the view.
     */
    public Disposable subscription;
    public boolean isRefreshing = false;
    public boolean isFirstLoad = false;
    public List<JBeanIxneLorChooseAccount.DataBean.IxneLorAccountBean> accountList;
    public IxnelorGiftSelectDialog accountDialog;
    /**
     * Stays null until selectAccount runs, and null is then sent as the account to getCardList.
     */
    public String accountId = null;
    /**
     * Set once listeners are attached, so repeated setTabData calls do not add them again; reset
     * in onDestroyView so a recreated view gets its own listeners.
     */
    private boolean listenersAdded = false;

    public static GameDetailGiftFragment newInstance(BeanGame game) {
        GameDetailGiftFragment fragment = new GameDetailGiftFragment();
        Bundle args = new Bundle();
        args.putSerializable("item", game);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 切换选中的小号并刷新礼包
     */
    public static void selectAccount(GameDetailGiftFragment fragment,
                                     JBeanIxneLorChooseAccount.DataBean.IxneLorAccountBean account) {
        // Needs the view to be bound, since tvIxneLor is written directly. The static selection is
        // updated before the instance's accountId.
        selectedAccount = account;
        fragment.accountId = String.valueOf(account.getId());
        fragment.tvIxneLor.setText(selectedAccount.getNickname());
        GameDetailGiftAdapter giftAdapter = fragment.adapter;
        if (giftAdapter != null) {
            giftAdapter.setTipIxneLorId(fragment.accountId);
        }
        // onRefresh resets the page to 1, so the list is reloaded for the new account instead of
        // appended to.
        fragment.onRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_detail_gift;
    }

    @Override
    public void initData() {
        // Relies on the Bundle set by newInstance; a fragment built another way has no arguments
        // here.
        game = (BeanGame) getArguments().getSerializable("item");
    }

    @Override
    public void initView(View contentView, ViewGroup containerView, Bundle savedInstanceState) {
        super.initView(contentView, containerView, savedInstanceState);

        adapter = new GameDetailGiftAdapter(activity);
        recyclerView.setAdapter(adapter);
        // Paging and pull-to-refresh are both turned off, so reloads come only from code such as
        // selectAccount.
        recyclerView.setLoadMoreEnabled(false);
        swipeRefreshLayout.setEnabled(false);

        // 监听用户改变事件
        subscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(AccountManager.UserChangedEvent.class)
                .subscribe(new Consumer<AccountManager.UserChangedEvent>() {
                    @Override
                    public void accept(@NonNull AccountManager.UserChangedEvent event) throws Exception {
                        // Only sets the flag; no reload is started here.
                        needRefresh = true;
                    }
                });
    }

    @Override
    public void onRefresh() {
        // scrollPosition holds the next page number to request; it restarts at 1 and loadGifts
        // increments it after each success.
        scrollPosition = 1;
        loadGifts(1);
    }

    @Override
    public void onLoadMore() {
        loadGifts(scrollPosition);
    }


    @Override
    public boolean isAutoRefreshFirstTime() {
        return false;
    }

    /**
     * 加载礼包
     */
    private void loadGifts(final int page) {
        // Without a game there is nothing to request, so only the empty header is shown.
        if (game == null) {
            showEmptyView();
            return;
        }

        GameBoxApi.instance.getCardList(game.getId(), null, accountId, page, giftType, activity, new ApiCallback<JBeanCardList>() {
            @Override
            public void onSuccess(JBeanCardList jBeanCardList) {
                List<BeanCard> list = jBeanCardList.getData().getList();
                // 优先显示QQ群更多礼包
                if (list != null && list.size() > 1) {
                    // When the first card already has a QQ group the order is kept. Otherwise each
                    // card with a QQ group is moved to the front. For example A(no group), B, C
                    // becomes B,A,C and then C,B,A, so moved cards end up in reverse order.
                    // setGame is applied to the cards only on this branch.
                    if (!isEmpty(list.get(0).getQqQun())) {// 第一个不为空，不需要优化

                    } else {// 第一个为空，重新排序
                        // Iterates over a copy because the loop removes from and inserts into
                        // list.
                        for (BeanCard card : new ArrayList<>(list)) {
                            card.setGame(game);
                            String qqQun = card.getQqQun();
                            if (!TextUtils.isEmpty(qqQun)) {// 找到不为空的提到前面来
                                list.remove(card);
                                list.add(0, card);// 插入到第一个
                            }
                        }
                    }
                }


                // The empty header is shown only for an empty first page. Any other page clears
                // the header.
                if (scrollPosition == 1) {
                    if (list.isEmpty()) {
                        showEmptyView();
                    } else {
                        adapter.setHeaderViewHolder(null);
                    }
                } else {
                    adapter.setHeaderViewHolder(null);
                }

                // 按分类分组，每组对应一个标签
                HMBaseAdapter pedAdapter = adapter;
                ArrayList<BeanCardMulti> recyclerAdapterList = new ArrayList<>();
                ArrayList<BeanCard> albumList = new ArrayList<>();
                ArrayList<BeanCard> vipList = new ArrayList<>();
                ArrayList<BeanCard> otherList = new ArrayList<>();
                ArrayList<BeanCard> lastList = new ArrayList<>();
                // Class id "22" goes to vipList, "23" to albumList, "24" to lastList and anything
                // else to otherList.
                for (int i = 0; i < list.size(); i++) {
                    BeanCard ainini = list.get(i);
                    if (ainini.getClassid().equals("22")) {
                        vipList.add(ainini);
                    } else if (ainini.getClassid().equals("23")) {
                        albumList.add(ainini);
                    } else if (ainini.getClassid().equals("24")) {
                        lastList.add(ainini);
                    } else {
                        otherList.add(ainini);
                    }
                }
                // Groups are added in the order 23, 24, 22, then others, skipping empty ones. Each
                // tab is titled with the className of its first card. For example, cards with ids
                // 22, 23 and 7 give three tabs: the 23 group, the 22 group, then the others.
                if (!isNullOrEmpty(albumList)) {
                    BeanCardMulti bean = new BeanCardMulti();
                    bean.setCardList(albumList);
                    bean.setType(albumList.get(0).getClassName());
                    recyclerAdapterList.add(bean);
                }
                if (!isNullOrEmpty(lastList)) {
                    BeanCardMulti bean = new BeanCardMulti();
                    bean.setCardList(lastList);
                    bean.setType(lastList.get(0).getClassName());
                    recyclerAdapterList.add(bean);
                }
                if (!isNullOrEmpty(vipList)) {
                    BeanCardMulti bean = new BeanCardMulti();
                    bean.setCardList(vipList);
                    bean.setType(vipList.get(0).getClassName());
                    recyclerAdapterList.add(bean);
                }

                if (!isNullOrEmpty(otherList)) {
                    BeanCardMulti bean = new BeanCardMulti();
                    bean.setCardList(otherList);
                    bean.setType(otherList.get(0).getClassName());
                    recyclerAdapterList.add(bean);
                }
                // Tabs are rebuilt from scratch on every successful load, so they always match the
                // groups of the latest page.
                setTabData(recyclerAdapterList);


                // The second argument is true only for page 1.
                pedAdapter.addItems(recyclerAdapterList, page == 1);

                scrollPosition++;
                recyclerView.onOk(false, jBeanCardList.getMsg());

            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure scrollPosition is not advanced, so a retry asks for the same page.
                recyclerView.onNg(code, msg);
            }

        });
    }

    private boolean isEmpty(CharSequence charSequence) {
        return TextUtils.isEmpty(charSequence);
    }

    @OnClick({R.id.tvTip, R.id.rlIxneLor})
    public void onClick(View view) {

        // Ignores rapid repeated taps; the binding class also debounces these clicks.
        if (ViewUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.rlIxneLor:
                // The dialog is created once and reused. Its data and listener are reset on every
                // open so it shows the current list and selection.
                if (accountDialog == null) {
                    accountDialog = new IxnelorGiftSelectDialog(activity);
                }
                // This class never assigns accountList itself; the dialog gets whatever value the
                // field holds at this moment.
                accountDialog.initData(accountList, selectedAccount);
                accountDialog.setOnSelectListener(new IxnelorGiftSelectListener(this));
                accountDialog.show();
                break;
            case R.id.tvTip:

                ConfirmDialog confirmDialog = new ConfirmDialog(activity);
                confirmDialog.setContent("请进入游戏创建小号再领取礼包")
                        .setConfirmText("下载游戏")
                        .setCancelText("稍后下载");
                confirmDialog.setOnClickCallback(new GiftConfirmDialogListener(this));
                confirmDialog.show();
                break;
        }
    }

    /**
     * 查询可选小号列表
     *
     * @param isVisible 当前Fragment是否在显示
     */
    @Override
    public void onShownChanged(boolean isVisible, boolean isFirst) {
        super.onShownChanged(isVisible, isFirst);

        // Runs on every time the fragment becomes visible, not only the first, so the account list
        // is requested again each time.
        if (isVisible && game != null) {
            GameBoxApi api = GameBoxApi.instance;
            IxneLorAccountCallback callback = new IxneLorAccountCallback(this);
            LinkedHashMap<String, String> params = api.buildCommonParams();
            params.put("gameId", game.getId());
            api.execute(activity, callback, JBeanIxneLorChooseAccount.class,
                    api.buildRequest("api/ixnelor/myListByGameId", params, api.isDebug, true));
        }
    }

    /**
     * Rebuilds the tab row from each group's title. Each tab gets a custom padded TextView, and
     * only the first tab is styled as checked.
     */
    private void setTabData(ArrayList<BeanCardMulti> recyclerAdapterList) {

        List<String> tabTitles = new ArrayList<>();
        for (int j = 0; j < recyclerAdapterList.size(); j++) {
            tabTitles.add(recyclerAdapterList.get(j).getType());
        }
        tabLayout.removeAllTabs();
        for (int i = 0; i < tabTitles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(i)));
        }
        if (activity != null && tabLayout != null) {
            int tabCount = tabLayout.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    String name = tab.getText().toString();
                    boolean isChecked = i == 0;
                    TextView tvTab = new TextView(activity);
                    tvTab.setText(name);
                    tvTab.setTextSize(13.5f);
                    tvTab.setGravity(Gravity.CENTER);
                    tvTab.setPadding(ViewUtils.dp2px(15.0F), ViewUtils.dp2px(5.0F),
                            ViewUtils.dp2px(15.0F), ViewUtils.dp2px(5.0F));
                    AppUtils.setIndexTabWhiteStyle(activity, tvTab, isChecked);
                    tab.setCustomView(tvTab);
                }
            }

            // This tab-style listener is added only when the activity is present; the flag is set
            // further down, so it still runs once.
            if (!listenersAdded) {
                tabLayout.addOnTabSelectedListener(new TabSelectedListener(activity, true));
            }
        }
        // setTabData runs after every successful load. Without this guard, each reload would stack
        // another scroll listener and tab listener.
        if (!listenersAdded) {
            listenersAdded = true;
            recyclerView.addOnScrollListener(new GiftScrollListener(this));
            tabLayout.addOnTabSelectedListener(new GiftTabSelectedListener(this));
        }
    }

    /**
     * 显示暂无礼包的空布局
     */
    private void showEmptyView() {
        // Skips inflating when the activity is gone or finishing.
        if (activity == null) {
            return;
        }

        if (activity.isFinishing()) {
            return;
        }

        // Inflated without a parent, so full-width, 350dp-high layout params are set by hand
        // before it becomes the adapter header.
        View ixneLorEmptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        ixneLorEmptyView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(350.0F)));
        TextView tvEmpty = ixneLorEmptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText("暂无礼包");

        // The empty message lives in the adapter header with nothing to bind; loadGifts clears it
        // by setting the header to null.
        adapter.setHeaderViewHolder(new HMBaseViewHolder(ixneLorEmptyView) {
            @Override
            public void bind(int i) {

            }
        });

    }

    @Override
    public void onDestroyView() {
        // Disposes the event subscription and resets the listener flag before the base class tears
        // the view down.
        EventBus.disposeIfActive(subscription);
        listenersAdded = false;
        super.onDestroyView();
    }
}
