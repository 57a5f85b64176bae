/*
 * Lists gift cards for one category id in pages of 20, above which a banner of hot cards is filled
 * from the first page's hot data. onRefresh and onLoadMore both call requestGifts with
 * scrollPosition, which refresh resets to 1 and each successful page advances. The banner
 * auto-turns every 5000 ms while the fragment is shown and stops when it is hidden. A user-changed
 * event on the bus only sets needRefresh, and the subscription is disposed in onDestroyView.
 */
package com.a3733.gamebox.ui.index;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.viewpager.transforms.ZoomOutSlideTransformer;
import cn.melsavio.libraries.widget.RecyclerViewHeader;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;
import cn.melsavio.libraries.widget.roundimage.RoundImageView;

import com.a3733.gamebox.adapter.GameGiftAdapter;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanCardList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.gamebox.index.callback.CardPageChangeListener;
import app.gamebox.index.callback.CardViewHolderFactory;
import app.gamebox.index.callback.GiftItemClickListener;
import app.base.ui.EventBus;
import app.image.ImageLoader;
import cn.melsavio.libraries.widget.convenientbanner.holder.BannerHolder;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class BtnCardListFragment extends BaseRecyclerFragment {

    public String categoryId;

    public GameGiftAdapter adapter;
    @BindView(R.id.convenientBanner)
    public ConvenientBanner<BeanCard> convenientBanner;
    @BindView(R.id.header)
    public RecyclerViewHeader header;
    @BindView(R.id.layoutHotGift)
    public View layoutHotGift;

    @BindView(R.id.tvHotGiftTitle)
    public TextView tvHotGiftTitle;

    public Disposable rxBusSubscription;

    public final void requestGifts(int page) {
        GameBoxApi.instance.getCardList(null, categoryId, null, page, "20", activity, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JBeanCardList jBeanCardList = (JBeanCardList) result;
                JBeanCardList.DataBean data = jBeanCardList.getData();
                // A response with no data is reported as a failure, using the response's own code
                // and message.
                if (data == null) {
                    recyclerView.onNg(jBeanCardList.getCode(), jBeanCardList.getMsg());
                } else {
                    // Views are null-checked because the response can arrive after unbind has
                    // cleared them.
                    if (header != null) {
                        // The header, hidden in initView, is shown by the first response that
                        // carries data.
                        header.setVisibility(View.VISIBLE);
                    }
                    // Hot cards are read from page 1 only; later pages leave the banner as it is.
                    if (page == 1) {
                        List<BeanCard> hotData = data.getHotData();
                        if (hotData == null || hotData.isEmpty()) {
                            if (layoutHotGift != null) {
                                layoutHotGift.setVisibility(View.GONE);
                            }
                        } else {
                            if (convenientBanner != null) {
                                // The banner height comes from the first hot card's scale, so that
                                // card sets the size for every banner page.
                                convenientBanner.setHeight(activity, hotData.get(0).getScale()).setPages(new CardViewHolderFactory(BtnCardListFragment.this), hotData)
                                        .startTurning(5000)
                                        .setOnItemClickListener(new GiftItemClickListener(BtnCardListFragment.this))
                                        .addOnPageChangeListener(new CardPageChangeListener(BtnCardListFragment.this, hotData));
                            }
                        }
                    }
                    List<BeanCard> list = data.getList();
                    adapter.addItems(list, page == 1);
                    // Advancing after each success makes the next onLoadMore fetch the following
                    // page: 1 after refresh, then 2.
                    scrollPosition++;
                    recyclerView.onOk(!list.isEmpty(), jBeanCardList.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                recyclerView.onNg(errorCode, msg);
            }
        });
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        adapter = new GameGiftAdapter(activity);
        recyclerView.setAdapter(adapter);

        // Keeps two pages on each side of the current one, as ViewPager's offscreen limit does,
        // with a page margin of 15 and the zoom-out slide transform.
        convenientBanner
                .setPageTransformer(new ZoomOutSlideTransformer(0.9f, 0.9f, 2))
                .setOffscreenPageLimit(2)
                .setPageMargin(15.0f);

        // The header attaches to the list and stays hidden, together with the hot-gift block,
        // until data arrives.
        header.attachTo(recyclerView);
        header.setVisibility(View.GONE);
        layoutHotGift.setVisibility(View.GONE);

        rxBusSubscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(AccountManager.UserChangedEvent.class)
                .subscribe(new Consumer<AccountManager.UserChangedEvent>() {
                    @Override
                    public void accept(@NonNull AccountManager.UserChangedEvent event) throws Exception {
                        // Only flags the list as stale; no request starts here.
                        needRefresh = true;
                    }
                });
    }

    public static BtnCardListFragment newInstance(String categoryId) {
        BtnCardListFragment fragment = new BtnCardListFragment();
        Bundle args = new Bundle();
        args.putString("id", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_gift;
    }

    @Override
    public void initData() {
        categoryId = getArguments().getString("id");
    }

    @Override
    public void onLoadMore() {
        requestGifts(scrollPosition);
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        requestGifts(scrollPosition);
    }

    @Override
    public void onShownChanged(boolean shown, boolean selfChange) {
        super.onShownChanged(shown, selfChange);
        if (convenientBanner != null) {
            // Turning runs only while the fragment is shown, at the same 5000 ms interval that
            // requestGifts sets.
            if (shown) convenientBanner.startTurning(5000L); else convenientBanner.stopTurning();
        }
    }

    /**
     * Banner page view: a RoundImageView that fills its parent, center-cropped with radius 6,
     * showing the card's title picture.
     */
    public class CardBannerHolder implements BannerHolder {

        public RoundImageView bannerImage;

        @Override
        public View createView(Context context) {
            bannerImage = new RoundImageView(context);
            bannerImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            bannerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            bannerImage.setRadius(6);
            return bannerImage;
        }

        @Override
        public void updateView(Context context, int position, Object data) {
            BeanCard item = (BeanCard) data;
            // A null item leaves the previous image in place.
            if (item != null) {
                ImageLoader.display(activity, item.getTitlepic(), bannerImage);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Disposes the bus subscription before the view is torn down, so later events stop
        // reaching this fragment.
        EventBus.disposeIfActive(rxBusSubscription);
        super.onDestroyView();
    }
}
