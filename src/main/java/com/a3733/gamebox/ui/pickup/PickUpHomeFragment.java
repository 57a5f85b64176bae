/*
 * Shows a paged, filterable list of pick-up entries in one of two modes chosen by the type
 * argument; only mode 0 shows the operation bar with search and filters. initData reads the
 * arguments, and initView builds the adapter and filter panels and starts the first load, either
 * through applyGame for a preselected game or through onRefresh. Every load goes through
 * requestList, which sends the current filter fields (platformId, sortType, gameId, priceRangeId)
 * with the inherited scrollPosition as the page counter. The response fills the adapter and, on
 * the first page, may show a tips dialog, fill the price-range options and toast a message.
 * switchFilter toggles the three filter panels, and a game picked in IxneLorChooseGameActivity
 * comes back through onActivityResult.
 */
package com.a3733.gamebox.ui.pickup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.adapter.pickup.PickUpAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPickUp;
import com.a3733.gamebox.bean.JBeanPickUp;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.ixnelor.IxneLorChooseGameActivity;
import com.a3733.gamebox.widget.IxneLorTradeChooseType;
import com.a3733.gamebox.widget.IxneLorTradePlatformView;
import com.a3733.gamebox.widget.IxneLorTradePriceType;
import com.a3733.gamebox.widget.dialog.PickUpTipDialog;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.SettingsStore;
import app.ui.pickup.listener.PickUpPlatformListener;
import app.ui.pickup.listener.PickUpPriceTypeListener;
import app.ui.pickup.listener.PickUpPutOnTypeListener;
import app.util.ActivityUtils;
import app.util.ToastUtil;

import common.ui.ViewUtils;

import java.util.List;

public class PickUpHomeFragment extends BaseRecyclerFragment {

    @BindView(R.id.llOperation)
    public View llOperation;
    @BindView(R.id.rlSearch)
    public RelativeLayout rlSearch;
    @BindView(R.id.tvPutOn)
    public TextView tvPutOn;
    @BindView(R.id.ivPutOnArrowDown)
    public ImageView ivPutOnArrowDown;
    @BindView(R.id.tvGamePrice)
    public TextView tvGamePrice;
    @BindView(R.id.ivGamePriceArrowDown)
    public ImageView ivGamePriceArrowDown;
    @BindView(R.id.tvChooseGameGreen)
    public TextView tvChooseGameGreen;
    @BindView(R.id.llChooseGameGreen)
    public LinearLayout llChooseGameGreen;
    @BindView(R.id.emptyLayout)
    public HMEmptyLayout emptyLayout;
    @BindView(R.id.flPutOnType)
    public IxneLorTradeChooseType flPutOnType;
    @BindView(R.id.flPriceType)
    public IxneLorTradePriceType flPriceType;
    @BindView(R.id.tvGamePlatform)
    public TextView tvGamePlatform;
    @BindView(R.id.ivGamePlatformArrowDown)
    public ImageView ivGamePlatformArrowDown;
    @BindView(R.id.flGamePlatform)
    public IxneLorTradePlatformView flGamePlatform;

    public int type; // 0：捡漏发布  1：捡漏成交动态
    /**
     * Sent as the page argument of every request; the shown code never changes it, while paging
     * advances through scrollPosition.
     */
    public int page = 1;
    /**
     * Platform id handed to flGamePlatform at setup and sent as a string with each request.
     */
    public int platformId = 11;
    public int sortType = 0;
    /**
     * Game filter sent to the server; empty means no game is chosen, and it is reset to empty when
     * the chosen-game chip is tapped.
     */
    public String gameId = "";
    /**
     * Stays true until a first page returns non-empty about text; while it is true in mode 0,
     * requests send showFlag "0" instead of "1".
     */
    public boolean showTips = true;
    /**
     * Lets the server message toast appear only once per fragment instance, and only in mode 0.
     */
    public boolean showMsg = true;
    public int priceRangeId = 0;
    /**
     * Price label passed to the price panel; empty, "价格" and "全部" are all normalised to "全部" when
     * the panel is opened.
     */
    public String priceFilter = "";
    public PickUpAdapter adapter;

    public static PickUpHomeFragment newInstance(int type) {
        return newInstance(type, null);
    }

    /**
     * Packs type and an optional preselected game into the arguments bundle that initData reads; a
     * null item stores null, and the fragment then loads unfiltered.
     */
    public static PickUpHomeFragment newInstance(int type, BeanGame item) {
        PickUpHomeFragment fragment = new PickUpHomeFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);

        bundle.putSerializable("item", item);

        return fragment;
    }


    /**
     * Game supplied through newInstance; when it is non-null, initView applies it as the filter
     * instead of loading unfiltered.
     */
    public BeanGame initialGame;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pick_up_home;
    }

    @Override
    public void initData() {
        // getArguments must be non-null here, so the fragment has to be created through
        // newInstance.
        type = getArguments().getInt("type");
        initialGame = (BeanGame) getArguments().getSerializable("item");
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new PickUpAdapter(activity, type);
        recyclerView.setAdapter(adapter);

        // Only mode 0 shows the operation bar; in mode 1 the list has no filters.
        llOperation.setVisibility(type == 0 ? View.VISIBLE : View.GONE);

        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        ((TextView) emptyView.findViewById(R.id.tvEmpty)).setText(type == 0 ? "暂无捡漏发布" : "暂无捡漏成交动态");
        emptyLayout.setEmptyView(emptyView);

        flPutOnType.setUserChooseDataType(true, new PickUpPutOnTypeListener(this));
        tvGamePlatform.setText("安卓");
        flGamePlatform.initIxneLorTradePlatform(platformId, new PickUpPlatformListener(this));

        // The first load starts here: applyGame calls onRefresh when the game has an id and passes
        // refresh=false, so no spinner is forced. A game with a null id shows its title but starts
        // no load.
        if (initialGame != null) {
            applyGame(initialGame, false);
        } else {
            onRefresh();
        }
    }

    @OnClick({R.id.rlSearch, R.id.llPutOn, R.id.llGamePrice, R.id.llChooseGameGreen, R.id.llGamePlatform})
    public void OnClick(final View v) {
        // Rapid repeated taps are dropped before any branch runs.
        if (ViewUtils.isFastClick()) return;
        int id = v.getId();
        switch (id) {
            case R.id.rlSearch:
                // onActivityResult checks for request code 1 to pick up the chosen game.
                ActivityUtils.startFragmentForResult(this, IxneLorChooseGameActivity.class, 1);
                break;
            case R.id.llPutOn:
                switchFilter(2);
                break;
            case R.id.llGamePrice:
                switchFilter(3);
                // Example: on first open priceFilter is empty and becomes "全部". If it holds any
                // other text, the current tvGamePrice label is taken instead, and refreshStatus
                // marks that entry.
                if (TextUtils.isEmpty(priceFilter) || priceFilter.equals("价格") || priceFilter.equals("全部")) {
                    priceFilter = "全部";
                } else {
                    priceFilter = tvGamePrice.getText().toString();
                }
                flPriceType.refreshStatus(priceFilter);
                break;
            case R.id.llGamePlatform:
                switchFilter(4);
                break;
            case R.id.llChooseGameGreen:
                // Clears the game filter: the search box returns, gameId goes back to empty and
                // the list reloads from page 1 with the spinner shown.
                rlSearch.setVisibility(View.VISIBLE);
                llChooseGameGreen.setVisibility(View.GONE);
                gameId = "";
                swipeRefreshLayout.setRefreshing(true);
                onRefresh();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting the counter to 1 makes the next response replace the adapter contents instead
        // of appending to them; the list also jumps to the top.
        scrollPosition = 1;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }

        requestList();
    }

    @Override
    public void onLoadMore() {
        requestList();
    }

    public final void requestList() {
        // showFlag is "0" only in mode 0 while no tips have been received yet; otherwise it is
        // "1".
        String showFlag = "1";
        if (type == 0 && showTips) {
            showFlag = "0";
        }
        GameBoxApi.instance.getJianlouList(activity, scrollPosition, type == 0 ? "0" : "1",
                String.valueOf(page), String.valueOf(platformId), String.valueOf(sortType),
                showFlag, gameId, String.valueOf(priceRangeId), "", new ApiCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        JBeanPickUp jBeanPickUp = (JBeanPickUp) o;
                        JBeanPickUp.DataBean data = jBeanPickUp.getData();
                        // A response with no data returns without touching the list or advancing
                        // scrollPosition.
                        if (data == null) return;

                        // Tips are read only from the first page; once non-empty about text
                        // arrives, showTips is cleared so later requests send showFlag "1".
                        if (scrollPosition == 1 && !TextUtils.isEmpty(data.getAbout())) {
                            showTips = false;
                            String about = data.getAbout();
                            if (!TextUtils.isEmpty(about)) {
                                // keep the tips text; show the dialog unless the user has turned it off
                                SettingsStore.INSTANCE.prefs.edit().putString("pick_up_tips_content", about).apply();
                                // Both flags default to true, so the dialog keeps appearing until
                                // either one is stored as false; passing true offers the no-tips
                                // button.
                                if (SettingsStore.INSTANCE.prefs.getBoolean("pick_up_tips", true)
                                        && SettingsStore.INSTANCE.prefs.getBoolean("pick_up_tips_exit", true)) {
                                    showTipDialog(true, about);
                                }
                            }
                        }

                        // Price options are rebuilt from every first page that carries a non-empty
                        // range list, so a refresh can replace them.
                        if (scrollPosition == 1 && data.getPriceRange() != null && data.getPriceRange().size() > 0) {
                            flPriceType.initIxneLorPriceType(activity, data.getPriceRange(), new PickUpPriceTypeListener(PickUpHomeFragment.this));
                        }

                        // In mode 0 the server message is toasted once, on the first page where it
                        // is non-empty.
                        if (scrollPosition == 1 && !TextUtils.isEmpty(jBeanPickUp.getMsg()) && showMsg && type == 0) {
                            ToastUtil.showToast(activity, jBeanPickUp.getMsg());
                            showMsg = false;
                        }

                        List<BeanPickUp> pickUpList = data.getList();
                        // The second argument is true only for page 1, which replaces the old
                        // rows, while later pages append. Example: after a refresh scrollPosition
                        // is 1, so the rows are replaced, and the increment below makes the next
                        // onLoadMore ask for page 2.
                        adapter.addItems(pickUpList, scrollPosition == 1);
                        // Reports whether this page contained any rows.
                        recyclerView.onOk(pickUpList.size() > 0, null);
                        ++scrollPosition;
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure leaves scrollPosition unchanged and passes the code and
                        // message to the list view.
                        recyclerView.onNg(code, msg);
                    }
                });
    }

    @Override
    public boolean isAutoRefreshFirstTime() {
        // Returns false because initView starts the first load itself.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the search launch (request 1) with result code 1 and non-null data
        // applies the picked game, with the spinner shown.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            BeanGame beanGame = (BeanGame) data.getSerializableExtra("game_bean");
            applyGame(beanGame, true);
        }
    }


    public void showTipDialog(boolean showBtn, String text) {
        // Empty text shows nothing.
        if (TextUtils.isEmpty(text)) return;
        PickUpTipDialog dialog = new PickUpTipDialog(activity);
        dialog.setContent(text);
        dialog.setTvNoTipsBtn(showBtn);
        dialog.show();
    }

    /**
     * Indices 2, 3 and 4 toggle the put-on, price and platform panels, and any other value does
     * nothing. Opening a panel highlights its label, turns its arrow up and closes the first other
     * panel found open, so only one is closed on each opening.
     */
    public final void switchFilter(int index) {
        switch (index) {
            case 2:
                if (flPutOnType.isShown()) {
                    hidePutOnType();
                } else {
                    flPutOnType.show();
                    tvPutOn.setTextColor(getResources().getColor(com.mobile.auth.R.color.colorPrimary));
                    ivPutOnArrowDown.setImageResource(R.mipmap.ic_transaction_arrow_up);
                    if (flPriceType.isShown()) {
                        hidePriceType();
                    } else if (flGamePlatform.isShown()) {
                        hideGamePlatform();
                    }
                }
                break;
            case 3:
                if (flPriceType.isShown()) {
                    hidePriceType();
                } else {
                    flPriceType.show();
                    tvGamePrice.setTextColor(getResources().getColor(com.mobile.auth.R.color.colorPrimary));
                    ivGamePriceArrowDown.setImageResource(R.mipmap.ic_transaction_arrow_up);
                    if (flPutOnType.isShown()) {
                        hidePutOnType();
                    } else if (flGamePlatform.isShown()) {
                        hideGamePlatform();
                    }
                }
                break;
            case 4:
                if (flGamePlatform.isShown()) {
                    hideGamePlatform();
                } else {
                    flGamePlatform.show();
                    tvGamePlatform.setTextColor(getResources().getColor(com.mobile.auth.R.color.colorPrimary));
                    ivGamePlatformArrowDown.setImageResource(R.mipmap.ic_transaction_arrow_up);
                    if (flPriceType.isShown()) {
                        hidePriceType();
                    } else if (flPutOnType.isShown()) {
                        hidePutOnType();
                    }
                }
                break;
            default:
                break;

        }
    }

    /**
     * A null game is ignored. The chip shows the title even when the id is null, but only a
     * non-null id sets gameId and reloads; refresh=true also starts the spinner, as when the game
     * comes from onActivityResult.
     */
    public final void applyGame(BeanGame beanGame, boolean refresh) {
        if (beanGame != null) {
            String id = beanGame.getId();
            rlSearch.setVisibility(View.GONE);
            llChooseGameGreen.setVisibility(View.VISIBLE);
            tvChooseGameGreen.setText(beanGame.getTitle());
            if (id != null) {
                this.gameId = id;
                if (refresh) {
                    swipeRefreshLayout.setRefreshing(true);
                }
                onRefresh();
            }
        }
    }


    /**
     * Each hide method closes its panel and restores the black label and down arrow that
     * switchFilter changed when it opened the panel.
     */
    public final void hidePriceType() {
        flPriceType.hide();
        tvGamePrice.setTextColor(getResources().getColor(R.color.black));
        ivGamePriceArrowDown.setImageResource(R.mipmap.ic_transaction_arrow_down);
    }

    public final void hidePutOnType() {
        flPutOnType.hide();
        tvPutOn.setTextColor(getResources().getColor(R.color.black));
        ivPutOnArrowDown.setImageResource(R.mipmap.ic_transaction_arrow_down);
    }

    public final void hideGamePlatform() {
        flGamePlatform.hide();
        tvGamePlatform.setTextColor(getResources().getColor(R.color.black));
        ivGamePlatformArrowDown.setImageResource(R.mipmap.ic_transaction_arrow_down);
    }
}
