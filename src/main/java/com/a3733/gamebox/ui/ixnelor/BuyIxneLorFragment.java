/*
 * Shows a paged list of trade listings to buy, filtered by data type, platform, sort order and an
 * optional game. Taps on the header bars open a game picker, clear the chosen game, or toggle one
 * of two drop-down filter panels. The panel listeners attached in initView receive this fragment.
 * Choosing or clearing a game goes through onRefresh, which resets the page counter to 1, and then
 * loadData. loadData tags each request so that responses to requests started before requestStates
 * was cleared are discarded.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.adapter.BuyIxneLorAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanIxneLorTrade;
import com.a3733.gamebox.bean.JBeanIxneLorTrade;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.IxneLorTradeChooseType;
import com.a3733.gamebox.widget.IxneLorTradePlatformType;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.ActivityUtils;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.NoticeManager;
import app.ixnelor.listener.BuyIxneLorPlatformListener;
import app.ixnelor.listener.BuyIxneLorSortListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyIxneLorFragment extends BaseRecyclerFragment {

    @BindView(R.id.llChooseGameGreen)public LinearLayout llChooseGameGreen;
    @BindView(R.id.tvChooseGameGreen)public TextView tvChooseGameGreen;
    @BindView(R.id.tvLatestRelease)
    public TextView tvLatestRelease;
    @BindView(R.id.ivArrowDown)
    public ImageView ivArrowDown;
    @BindView(R.id.llChooseGame)
    public LinearLayout llChooseGame;
    @BindView(R.id.flDataType)
    public IxneLorTradeChooseType flDataType;
    @BindView(R.id.tvAllPlatForm)
    public TextView tvAllPlatForm;
    @BindView(R.id.ivArrowDownPlatForm)
    public ImageView ivArrowDownPlatForm;
    @BindView(R.id.flPlatFormType)
    public IxneLorTradePlatformType flPlatFormType;

    /**
     * Created in initView. loadData adds each page to it, passing true as the second argument only
     * when the page is 1.
     */
    public BuyIxneLorAdapter buyAdapter;
    // pending requests keyed by start time; clearing the map drops late responses
    public Map<Long, Boolean> requestStates = new HashMap<>();

    /**
     * Filter values, sent as strings to getTradeList. loadWithGame resets dataType to 1 and
     * platformType to 0 but leaves sortType unchanged; the clear-game tap sets gameId back to
     * empty.
     */
    public int dataType = 1;
    public int platformType = 0;
    public int sortType = 0;
    public String gameId = "";

    /**
     * Throws a NullPointerException when fragment is null (throw null). Otherwise the result
     * depends only on sequence and is true for null or zero-length text.
     */
    public static boolean isDataTypeTextEmpty(BuyIxneLorFragment fragment, CharSequence sequence) {
        if (fragment == null) {
            throw null;
        }
        return TextUtils.isEmpty(sequence);
    }

    /**
     * Same check as isDataTypeTextEmpty, applied to the platform label.
     */
    public static boolean isPlatformTextEmpty(BuyIxneLorFragment fragment, CharSequence sequence) {
        if (fragment == null) {
            throw null;
        }
        return TextUtils.isEmpty(sequence);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xiao_hao_buy;
    }

    @Override
    public void initView(View view, ViewGroup rootView, Bundle state) {
        super.initView(view, rootView, state);

        buyAdapter = new BuyIxneLorAdapter(activity,true);
        recyclerView.setAdapter(buyAdapter);
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        ((TextView)emptyView.findViewById(R.id.tvEmpty)).setText("暂无游戏发布");
        emptyLayout.setEmptyView(emptyView);

        // Both listeners are given this fragment, so a choice made in a panel can reach its fields
        // and methods.
        flDataType.setUserChooseDataType(new BuyIxneLorSortListener(this));
        flPlatFormType.setUserChoosePlatFormType(new BuyIxneLorPlatformListener(this));
    }

    @Override
    public void initData() {
    }


    @OnClick({R.id.llChooseGameGreen,R.id.llLatestRelease,R.id.llChooseGame,R.id.llAllPlatForm})
    public void OnClick(View view) {
        // Rapid repeat taps are dropped before any branch runs, so a double tap cannot open two
        // pickers or fire two reloads.
        if (ViewUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.llChooseGame:
                // Request code 1 is the code that onActivityResult checks for.
                ActivityUtils.startFragmentForResult(this, IxneLorChooseGameActivity.class, 1);
                break;
            case R.id.llChooseGameGreen:
                llChooseGame.setVisibility(View.VISIBLE);
                llChooseGameGreen.setVisibility(View.GONE);
                gameId = "";
                // Clearing before onRefresh drops any in-flight response that was filtered by the
                // old game, so it cannot be added to the unfiltered list.
                requestStates.clear();
                onRefresh();
                break;
            case R.id.llLatestRelease:
                toggleFilterPanel(2);
                break;
            case R.id.llAllPlatForm:
                toggleFilterPanel(3);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the picker started with request code 1 that returned result code 1 and an
        // intent. If the game has no id, the header still shows its title, but gameId keeps its
        // old value and no reload happens.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            BeanGame beanGame = (BeanGame) data.getSerializableExtra("game_bean");
            if (beanGame != null) {
                String id = beanGame.getId();
                llChooseGame.setVisibility(View.GONE);
                llChooseGameGreen.setVisibility(View.VISIBLE);
                tvChooseGameGreen.setText(beanGame.getTitle());
                if (id != null) {
                    gameId = id;
                    requestStates.clear();
                    onRefresh();
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // onSuccess reads scrollPosition == 1 to start a fresh list and then advances the counter.
        // Requests started before this call are still accepted unless requestStates was cleared
        // first.
        scrollPosition = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // Continues from scrollPosition, which onSuccess has already advanced. After page 1 loads
        // it is 2, so this call requests page 2.
        loadData();
    }

    public final void loadData() {
        // The start time becomes the key, and the value false marks the request as still wanted.
        final Long requestId = System.currentTimeMillis();
        requestStates.put(requestId, false);
        GameBoxApi.instance.getTradeList(activity, scrollPosition, String.valueOf(0), String.valueOf(dataType), String.valueOf(platformType), String.valueOf(sortType), gameId, "", new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                JBeanIxneLorTrade result = (JBeanIxneLorTrade) o;
                // A missing entry means requestStates was cleared after this request started, so
                // the response is ignored.
                Boolean requestState = requestStates.get(requestId);
                if (requestState != null && !requestState) {
                    JBeanIxneLorTrade.DataBean data = result.getData();
                    if (data != null) {
                        List<BeanIxneLorTrade> list = data.getList();
                        buyAdapter.addItems(list, scrollPosition == 1);
                        recyclerView.onOk(list.size() > 0, null);
                        // The counter advances only inside the non-null data branch. A response
                        // without data leaves it unchanged, so the next load asks for the same
                        // page again.
                        scrollPosition++;
                        NoticeManager.getInstance().showNotice(activity, "trade", data.getNotice());
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Returns early once the view is destroyed, before recyclerView is touched.
                if (BuyIxneLorFragment.this.viewDestroyed) return;
                Boolean requestState = requestStates.get(requestId);
                if (requestState != null && !requestState) {
                    recyclerView.onNg(code, msg);
                }
            }
        });
    }


    /**
     * Type 2 toggles the data-type panel and type 3 the platform panel; any other value does
     * nothing. Opening one panel closes the other if it is shown. setFillAfter keeps the arrow in
     * its rotated position after the animation ends.
     */
    public final void toggleFilterPanel(int type) {
        switch (type) {
            case 2:
                if (flDataType.isShown()) {
                    hideDataTypePanel();
                } else {
                    flDataType.show();
                    Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
                    animation.setFillAfter(true);
                    ivArrowDown.startAnimation(animation);
                    if (flPlatFormType.isShown()) {
                        hidePlatFormPanel();
                    }
                }
                break;
            case 3:
                if (flPlatFormType.isShown()) {
                    hidePlatFormPanel();
                } else {
                    flPlatFormType.show();
                    Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
                    animation.setFillAfter(true);
                    ivArrowDownPlatForm.startAnimation(animation);
                    if (flDataType.isShown()) {
                        hideDataTypePanel();
                    }
                }
                break;
        }
    }

    /**
     * Plays the rotate_180_0 animation on the arrow, undoing the rotate_0_180 animation applied
     * when the panel opened.
     */
    public final void hideDataTypePanel() {
        flDataType.hide();
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
        animation.setFillAfter(true);
        ivArrowDown.startAnimation(animation);
    }

    public final void hidePlatFormPanel() {
        flPlatFormType.hide();
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
        animation.setFillAfter(true);
        ivArrowDownPlatForm.startAnimation(animation);
    }

    /**
     * Resets both filter labels and panel selections to their defaults. For a non-null game, it
     * then applies that game as the filter and reloads; with a null game the filters are reset but
     * nothing reloads. The null checks cover only the label and panel views, so a non-null game
     * needs llChooseGame and the other game views to be bound. Unlike onActivityResult, gameId is
     * assigned even when the id is null.
     */
    public void loadWithGame(BeanGame beanGame) {
        if (tvLatestRelease != null) {
            tvLatestRelease.setText("最新发布");
        }
        if (tvAllPlatForm != null) {
            tvAllPlatForm.setText("全部平台");
        }
        if (flDataType != null) {
            flDataType.setRgType();
        }
        if (flPlatFormType != null) {
            flPlatFormType.setRgType();
        }
        dataType=1;
        platformType=0;
        if (beanGame != null) {
            String id = beanGame.getId();
            llChooseGame.setVisibility(View.GONE);
            llChooseGameGreen.setVisibility(View.VISIBLE);
            tvChooseGameGreen.setText(beanGame.getTitle());
            gameId = id;
            requestStates.clear();
            onRefresh();
        }
    }
}
