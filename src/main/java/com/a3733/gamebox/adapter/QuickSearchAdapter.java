/*
 * Adapter for a quick-search result list whose item clicks act on whichever of three host screens
 * built it. resolveViewType gives the first row type 1, and onCreate builds a ViewHolder for it
 * that shows the game icon; every other row gets a SimpleViewHolder that shows a search glyph.
 * Both holders inflate the same layout and subscribe a throttled click stream in bind. That stream
 * checks the three activity fields in a fixed order to choose between searching the title, opening
 * the game and opening a recommend web page.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.player.PublishSearchActivity;
import com.a3733.gamebox.ui.user.MyOrderTabActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import app.net.WebUrls;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class QuickSearchAdapter extends HMBaseAdapter {

    /**
     * Each constructor fills only one of these three and leaves the other two null; the click
     * handlers test them in declaration order, so the one that is set decides the action.
     */
    public SearchActivity searchActivity;
    public PublishSearchActivity publishSearchActivity;
    public MyOrderTabActivity myOrderTabActivity;

    public QuickSearchAdapter(SearchActivity searchActivity) {
        super(searchActivity);
        // Turns off the base adapter's footer row for this list.
        enableFooter = false;
        this.searchActivity = searchActivity;
    }

    public QuickSearchAdapter(PublishSearchActivity searchActivity, boolean is) {
        super(searchActivity);
        enableFooter = false;
        this.publishSearchActivity = searchActivity;
    }

    public QuickSearchAdapter(MyOrderTabActivity searchActivity) {
        super(searchActivity);
        enableFooter = false;
        this.myOrderTabActivity = searchActivity;
    }

    // The first result is shown with its game icon, the rest as plain search suggestions
    @Override
    public int resolveViewType(int position, Object item) {
        BeanGame beanGame = (BeanGame) item;
        // Position 0 maps to type 1 and a ViewHolder; positions 1, 2 and on map to type 0 and a
        // SimpleViewHolder.
        return position == 0 ? 1 : 0;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (1 == viewType) {
            return new ViewHolder(inflateView(parent, R.layout.item_quick_search_result));
        }
        // Same layout as the first row; the holders differ only in which image bind makes visible.
        return new SimpleViewHolder(inflateView(parent, R.layout.item_quick_search_result));
    }

    public class SimpleViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.icSearch)
        public ImageView icSearch;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanGame item = (BeanGame) getItem(position);
            icSearch.setVisibility(View.VISIBLE);
            ivIcon.setVisibility(View.GONE);
            tvTitle.setText(item.getTitle());
            // throttleFirst lets the first click through and drops any further clicks for 500 ms,
            // so a quick double tap starts one search or screen.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (searchActivity != null) {
                        searchActivity.searchKeyword(item.getTitle());
                    } else if (publishSearchActivity != null) {
                        // Adds the game id as a game_id query parameter to the recommend base URL.
                        String url = WebUrls.gameRecommendUrl() + "?game_id=" + item.getId();
                        WebViewActivity.startByPlayerRecommend(activity, url, -1, true, true);
                    } else {
                        // Reached only when neither of the first two hosts is set; with no host
                        // set at all, the tap does nothing.
                        if (myOrderTabActivity != null) {
                            myOrderTabActivity.searchKeyword(item.getTitle());
                        }
                    }
                }
            });
        }
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.icSearch)
        public ImageView icSearch;

        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanGame item = (BeanGame) getItem(position);
            tvTitle.setText(item.getTitle());
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (searchActivity != null) {
                        GameDetailActivity.start(activity, item, ivIcon);
                        // After opening the details, the tapped title is also recorded in the
                        // search screen's history.
                        searchActivity.updateSearchHistory(item.getTitle());
                    } else if (publishSearchActivity != null) {
                        String url = WebUrls.gameRecommendUrl() + "?game_id=" + item.getId();
                        WebViewActivity.startByPlayerRecommend(activity, url, -1, true, true);
                    } else {
                        if (myOrderTabActivity != null) {
                            myOrderTabActivity.searchKeyword(item.getTitle());
                        }
                    }

                }
            });
            // The first row shows the loaded game picture and hides the search glyph, the reverse
            // of SimpleViewHolder.
            ImageLoader.display(activity, item.getTitlepic(), ivIcon);
            ivIcon.setVisibility(View.VISIBLE);
            icSearch.setVisibility(View.GONE);
        }

    }
}
