/*
 * Shows a row of games as swipeable pages of itemsPerPage stacked cards under a header tag. bind
 * splits the item's game list into pages and installs the holder's single CardPagerAdapter on the
 * ViewPager, starting from page 0. The adapter builds each page as a vertical CardPageLayout,
 * reusing one layout per position from its SparseArray. It refills that layout with freshly
 * inflated 90 dp cards showing an icon, title, description, download button and discount, and a
 * tap goes to GameDetailClickConsumer.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseAdapter;

import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.IndexTagView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.admin.PlatformViewHelper;
import app.image.ImageLoader;
import common.ui.ViewUtils;
import app.videorecommend.GameDetailClickConsumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 卡片翻页
 */
public class PagerCardHolder extends CommonBaseHolder {

    @BindView(R.id.tvHeaderTag)
    public IndexTagView tvHeaderTag;

    @BindView(R.id.pager)
    public ViewPager pager;

    /**
     * Read in the constructor to size the pager, so it sets both the page split and the pager
     * height; changing it after construction only affects the split.
     */
    public int itemsPerPage = 2;

    public PagerCardHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(activity, adapter, LayoutInflater.from(activity).inflate(R.layout.holder_pager_card, parent, false));
        // Keeps up to five pages on each side of the current one attached instead of destroying
        // them.
        pager.setOffscreenPageLimit(5);
        ViewGroup.LayoutParams layoutParams = pager.getLayoutParams();
        // Pager height is itemsPerPage rows of the same ViewUtils.dp2px(90.0F) height each card row gets
        // in instantiateItem.
        layoutParams.height = ViewUtils.dp2px(90.0F) * itemsPerPage;

        tvHeaderTag.setPadding(tvHeaderTag.getPaddingLeft(), tvHeaderTag.getPaddingTop(),
                tvHeaderTag.getPaddingRight(), 0);
    }

    /**
     * One adapter per holder; field initializers run before the constructor body, so it exists
     * from construction on and every bind reuses it.
     */
    public CardPagerAdapter pagerAdapter = new CardPagerAdapter();

    @Override
    public void bind(int position) {
        final BeanCommon item = adapter.getItem(position);
        tvHeaderTag.setText(item.getHeaderTitle());
        if (TextUtils.isEmpty(item.getHeaderColor())) {
            tvHeaderTag.setTextColor(Color.BLACK);
            tvHeaderTag.setNormalStyle();
        } else {
            tvHeaderTag.setColor(Color.parseColor(item.getHeaderColor()));
        }

        // split the games into pages of itemsPerPage entries
        List<BeanGame> gameList = item.getGameList();
        // pages is rebuilt only for a non-null list. Example with itemsPerPage 2 and five games:
        // counter goes 0, 1, then wraps, so pages become [g0, g1], [g2, g3], [g4].
        if (gameList != null) {
            pagerAdapter.pages = new ArrayList<>();
            int size = gameList.size();
            int counter = 0;
            List<BeanGame> list = null;
            for (int i = 0; i < size; i++) {
                if (counter == 0) {
                    list = new ArrayList<>();
                    pagerAdapter.pages.add(list);
                }

                list.add(gameList.get(i));

                // After itemsPerPage games the counter wraps to 0, which starts a new page on the
                // next game.
                if (++counter > itemsPerPage - 1) {
                    counter = 0;
                }
            }
        }
        pagerAdapter.notifyDataSetChanged();
        // Setting the adapter again and jumping to page 0 makes each bind start at the first page.
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(0);
    }

    public class CardPageLayout extends LinearLayout {

        public final PagerCardHolder pagerHolder = PagerCardHolder.this;

        public CardPageLayout(Context context) {
            super(context);
            this.setOrientation(LinearLayout.VERTICAL);
        }
    }

    public class CardPagerAdapter extends PagerAdapter {
        /**
         * Kept for the holder's whole life, so a position maps to the same layout across binds and
         * after destroyItem.
         */
        public SparseArray<CardPageLayout> pageViews = new SparseArray<>();
        public List<List<BeanGame>> pages;

        @Override
        public int getCount() {
            return pages == null ? 0 : pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so an identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            CardPageLayout pageLayout = pageViews.get(position);
            if (pageLayout == null) {
                pageLayout = new CardPageLayout(activity);
                pageViews.put(position, pageLayout);
            }

            List<BeanGame> list = pages.get(position);
            // The cached layout is emptied and refilled on every instantiation, so the cards
            // always reflect the current pages.
            pageLayout.removeAllViews();
            if (list != null) {
                for (final BeanGame game : list) {
                    View convertView = View.inflate(activity, R.layout.holder_pager_card_item, null);
                    ImageView ivIcon = convertView.findViewById(R.id.ivIcon);
                    TextView tvDiscount = convertView.findViewById(R.id.tvDiscount);
                    TextView tvTitle = convertView.findViewById(R.id.tvTitle);
                    ImageView ivIconTag = convertView.findViewById(R.id.ivIconTag);
                    TextView tvDesc = convertView.findViewById(R.id.tvDesc);
                    DownloadButton downloadButton = convertView.findViewById(R.id.downloadButton);

                    ImageLoader.display(activity, game.getTitlepic(), ivIcon);
                    PlatformViewHelper.bindTitle(tvTitle, ivIconTag, game);
                    tvDesc.setText(game.getYxftitle());

                    downloadButton.init(activity, game);

                    String discount = game.getDiscount();
                    if (TextUtils.isEmpty(discount)) {
                        // INVISIBLE keeps the discount's space in the card.
                        tvDiscount.setVisibility(View.INVISIBLE);
                    } else {
                        tvDiscount.setVisibility(View.VISIBLE);
                        tvDiscount.setText(discount);
                    }

                    RxView.clicks(convertView)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new GameDetailClickConsumer(pageLayout, game, ivIcon, tvDiscount));

                    // Each card is 90 dp tall, matching the per-row height the constructor used
                    // for the pager.
                    pageLayout.addView(convertView, new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(90.0F)));
                }
            }

            container.addView(pageLayout);
            return pageLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            CardPageLayout view = pageViews.get(position);
            // The layout stays in pageViews for reuse; only its attachment to the pager is
            // removed.
            if (view != null) {
                container.removeView(view);
            }
        }
    }

}
