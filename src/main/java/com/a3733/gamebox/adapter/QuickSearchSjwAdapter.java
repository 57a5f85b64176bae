/*
 * Adapter for quick-search results on one search screen, where the first row is a game with its
 * icon and the rest are plain title suggestions. resolveViewType marks position 0 as type 1;
 * onCreate turns that into a ViewHolder and any other type into a SimpleViewHolder, both from the
 * same layout. Tapping a suggestion passes its title back to the host's searchKeyword, while
 * tapping the first row opens the game's detail screen. Taps are throttled to one per 500 ms.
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
import com.a3733.gamebox.sjw.tabfragment.childfragment.SearchSjwActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class QuickSearchSjwAdapter extends HMBaseAdapter {

    /**
     * Read in SimpleViewHolder's click handler without a null check, so the constructor needs a
     * non-null host.
     */
    public SearchSjwActivity searchSjwActivity;

    public QuickSearchSjwAdapter(SearchSjwActivity searchActivity) {
        super(searchActivity);
        enableFooter = false;
        this.searchSjwActivity = searchActivity;
    }

    // The first result is shown with its game icon, the rest as plain search suggestions
    @Override
    public int resolveViewType(int position, Object item) {
        BeanGame beanGame = (BeanGame) item;
        // For a list of five games, position 0 returns 1 and positions 1 to 4 return 0.
        return position == 0 ? 1 : 0;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (1 == viewType) {
            return new ViewHolder(inflateView(parent, R.layout.item_quick_search_result));
        }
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
            // Both images share the layout, so bind sets which one shows: the search glyph here,
            // the game icon in ViewHolder.
            icSearch.setVisibility(View.VISIBLE);
            ivIcon.setVisibility(View.GONE);
            tvTitle.setText(item.getTitle());
            // Only the first click in each 500 ms window reaches the handler.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    searchSjwActivity.searchKeyword(item.getTitle());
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
                    // This tap only opens the details; unlike QuickSearchAdapter, it records no
                    // search history.
                    GameDetailActivity.start(activity, item, ivIcon);
                }
            });
            ImageLoader.display(activity, item.getTitlepic(), ivIcon);
            ivIcon.setVisibility(View.VISIBLE);
            icSearch.setVisibility(View.GONE);
        }

    }
}
