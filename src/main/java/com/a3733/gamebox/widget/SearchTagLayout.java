/*
 * Builds the search landing panel: a two-column grid of suggested games fetched once from the
 * server, a ranked hot-game list, hot-search chips, and two views of the newest ten saved
 * searches. show() must run first, since it stores the activity and tag listener that the chip,
 * game-row and clear-dialog code read later. Both history sections come from queryHistoryList:
 * refreshHistoryRecord fills the record chips and their clear button, and refreshHistory fills the
 * other history group. Hot games and hot searches are read again from IndexConfigStore on every
 * show() call.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.widget.TagGroup;

import app.gamebox.home.ClearHistoryConsumer;
import app.gamebox.home.GameOpenConsumer;
import app.gamebox.home.HistoryTagAdapter;
import app.gamebox.home.SearchResultCallback;
import app.gamebox.home.SearchTagAdapter;
import app.gamebox.home.TagClickConsumer;
import app.net.GameBoxApi;
import app.session.DaoManager;
import app.session.IndexConfigStore;
import app.image.ImageLoader;

import com.a3733.gamebox.adapter.GameGridAdapter;
import com.a3733.gamebox.bean.BeanConfigHotSearch;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.local.LBeanSearchHistory;
import com.a3733.gamebox.bean.local.LBeanSearchHistoryDao;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.greendao.query.QueryBuilder;

public class SearchTagLayout extends LinearLayout {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tagHot)
    public TagGroup tagHot; // 热门搜索
    @BindView(R.id.layoutHot)
    public LinearLayout layoutHot;
    @BindView(R.id.btnClearHistory)
    public ImageView btnClearHistory;
    @BindView(R.id.tagHistory)
    public TagGroup tagHistory; // 搜索历史
    @BindView(R.id.layoutHistory)
    public LinearLayout layoutHistory;
    @BindView(R.id.layoutHotGame)
    public LinearLayout layoutHotGame;
    @BindView(R.id.tagHotGame)
    public TagGroup tagHotGame; // 热门游戏
    @BindView(R.id.layoutSearchLike)
    public View layoutSearchLike; // 搜索大家都在搜
    @BindView(R.id.layoutHistoryRecord)
    public LinearLayout layoutHistoryRecord;
    @BindView(R.id.tagHistoryRecord)
    public TagGroup tagHistoryRecord; //下拉搜索记录
    @BindView(R.id.btnClearHistoryRecord)
    public ImageView btnClearHistoryRecord; // 清除历史记录

    /**
     * Page number for the suggested-games request; set to 1 when the grid is first created and
     * handed to SearchResultCallback.
     */
    public int page;
    /**
     * Null until the first show(); once set, show() no longer rebuilds the grid or refetches.
     */
    public GameGridAdapter adapter;

    public LBeanSearchHistoryDao historyDao;
    /**
     * Set by show(); createHotGameView and the clear-history dialog use it, so they need show() to
     * have run.
     */
    public Activity activity;

    /**
     * The listener from the latest show(); history-record chips read it when they are built.
     */
    public TagGroup.OnTagClickListener tagListener;

    public int maxHeight;

    public SearchTagLayout(Context context) {
        this(context, null);
    }

    public SearchTagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchTagLayout(Context context, AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(getContext(), R.layout.view_search_tag, this);
        ButterKnife.bind(this);

        // Fetched once here and used for every history query and for the delete-all in the clear
        // dialog.
        historyDao = DaoManager.INSTANCE.daoSession.getLBeanSearchHistoryDao();
    }

    public void show(Activity activity, final TagGroup.OnTagClickListener hotListener,
                     TagGroup.OnTagClickListener tagListener) {
        this.activity = activity;
        this.tagListener = tagListener;

        // Only the first call builds the grid and sends the request; later calls reuse the adapter
        // and the games it already loaded.
        if (adapter == null) {
            page = 1;

            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(activity, 2);
            ((GridLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new GameGridAdapter(this.activity);
            recyclerView.setAdapter(adapter);

            // The request carries the common parameters plus page, here "1"; SearchResultCallback
            // receives this layout and the same page number to handle the returned JBeanGameList.
            int pageCopy = page;
            GameBoxApi api = GameBoxApi.instance;
            Activity context = this.activity;
            SearchResultCallback callback = new SearchResultCallback(this, pageCopy);
            LinkedHashMap<String, String> params = api.buildCommonParams();
            params.put("page", String.valueOf(pageCopy));
            api.execute(context, callback, JBeanGameList.class,
                    api.buildRequest("api/game/userSearchLike", params, api.isDebug, true));
        }

        setVisibility(VISIBLE);

        // 热门游戏
        List<BeanGame> hotGames = IndexConfigStore.INSTANCE.hotGames;
        // Each call rebuilds the hot-game tags from the current store contents; an empty list
        // hides the whole section.
        if (hotGames.isEmpty()) {
            layoutHotGame.setVisibility(GONE);
        } else {
            layoutHotGame.setVisibility(VISIBLE);
            SearchTagAdapter adapter = new SearchTagAdapter(this, hotGames);
            tagHotGame.setTagAdapter(adapter);
        }

        // Chip styling that refreshHistoryRecord repeats for the record chips: 6 dp vertical and
        // 11 dp horizontal padding with the same two colors.
        int paddingVertical = ViewUtils.dp2px(6.0F);
        int paddingHorizontal = ViewUtils.dp2px(11.0F);
        int backgroundColor = getResources().getColor(R.color.color_F7F7F7);
        int textColor = getResources().getColor(R.color.color_232323);


        // 热门搜索
        List<BeanConfigHotSearch> hots = IndexConfigStore.INSTANCE.getHotSearchList();
        // A null or empty list hides the section; otherwise the chips report taps to hotListener
        // through HotSearchAdapter.
        if (hots == null || hots.isEmpty()) {
            layoutHot.setVisibility(GONE);
        } else {
            layoutHot.setVisibility(VISIBLE);
            HotSearchAdapter hotSearchAdapter = new HotSearchAdapter(this, paddingHorizontal, paddingVertical, hots, backgroundColor, textColor, hotListener);
            tagHot.setTagAdapter(hotSearchAdapter);
        }

        // Runs on every show() so the record chips match what is stored now.
        refreshHistoryRecord();
    }

    /**
     * Static and given the layout explicitly; the clear dialog calls it after deleting all rows,
     * so this section empties as well.
     */
    public static void refreshHistory(SearchTagLayout layout) {
        List<LBeanSearchHistory> history = layout.queryHistoryList();
        if (history.isEmpty()) {
            layout.layoutHistory.setVisibility(GONE);
            layout.btnClearHistory.setVisibility(GONE);
            // The old adapter is not replaced on this branch, so chips from an earlier fill are
            // removed by hand.
            layout.tagHistory.removeAllViews();
        } else {
            layout.layoutHistory.setVisibility(VISIBLE);
            layout.btnClearHistory.setVisibility(VISIBLE);
            int size = history.size();
            HistoryTagAdapter adapter = new HistoryTagAdapter(layout, size, history);
            layout.tagHistory.setTagAdapter(adapter);

            // RxView.clicks sets the button's click listener, so each refresh replaces the
            // previous ClearHistoryConsumer rather than adding another.
            RxView.clicks(layout.btnClearHistory)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new ClearHistoryConsumer(layout));
        }
    }

    /**
     * Newest first by UpdatedAt, capped at 10 rows; an empty table gives an empty list, which
     * callers use to hide their sections.
     */
    public List<LBeanSearchHistory> queryHistoryList() {
        QueryBuilder<LBeanSearchHistory> query = historyDao.queryBuilder();
        query.orderDesc(LBeanSearchHistoryDao.Properties.UpdatedAt);
        query.limit(10);
        return query.list();
    }

    /*
        热门游戏条目视图
     */
    public static View createHotGameView(SearchTagLayout layout, BeanGame game, int position) {
        // Inflating against the layout with attachToRoot false gives the row layout params without
        // adding it; layout.activity must already be set by show().
        View view = LayoutInflater.from(layout.getContext()).inflate(R.layout.item_game_hot_search, layout, false);
        TextView tvOrder = view.findViewById(R.id.tv_order);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        ImageView ivIcon = view.findViewById(R.id.ivIcon);

        ImageLoader.display(layout.activity, game.getTitlepic(), ivIcon);
        tvTitle.setText(game.getTitle());
        // The rank is 1-based: position 0 shows "1".
        tvOrder.setText(String.valueOf(position + 1));

        // Only positions 0, 1 and 2 get their own colors; later rows keep the layout's default
        // text color.
        if (position == 0) {
            tvOrder.setTextColor(layout.activity.getResources().getColor(R.color.color_ff4614));
        } else if (position == 1) {
            tvOrder.setTextColor(layout.activity.getResources().getColor(R.color.color_fb7e24));
        } else if (position == 2) {
            tvOrder.setTextColor(layout.activity.getResources().getColor(R.color.color_ffc03f));
        }

        // Taps pass at most once per 500 ms and open the game through GameOpenConsumer, which also
        // gets the icon view.
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new GameOpenConsumer(layout, game, ivIcon));

        return view;
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Keeps the tallest height seen and never lowers it: heights 800 then 600 leave maxHeight
        // at 800.
        int h = b - t;
        if (h > maxHeight) {
            maxHeight = h;
        }
    }

    public void release() {
        // The grid adapter exists only after show(), so calling this earlier does nothing.
        if (adapter != null)
            adapter.release();
    }

    public static View getHistoryFooter(SearchTagLayout layout) {
        // Returns a new footer view on every call.
        return layout.getHistoryFooterView();
    }

    private View getHistoryFooterView() {
        // Inflated with no parent, so whoever adds it supplies its layout params.
        View view = View.inflate(getContext(), R.layout.item_search_history_footer, null);
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Reuses the clear-history button's click, so the footer depends on
                        // refreshHistory having attached ClearHistoryConsumer to that button.
                        btnClearHistory.performClick();
                    }
                });
        return view;
    }

    public final void refreshHistoryRecord() {
        // Final so the anonymous adapter can keep this snapshot; the chips show the rows as they
        // were at refresh time.
        final List<LBeanSearchHistory> histories = queryHistoryList();
        if (histories.isEmpty()) {
            layoutHistoryRecord.setVisibility(GONE);
            tagHistoryRecord.removeAllViews();
        } else {
            layoutHistoryRecord.setVisibility(VISIBLE);

            TagGroup.TagAdapter recordAdapter = new TagGroup.TagAdapter() {
                @Override
                public int getCount() {
                    return histories.size();
                }

                @Override
                public View getView(String parent, final int position) {
                    final SearchTagLayout layout = SearchTagLayout.this;
                    final TagGroup.OnTagClickListener tagListener = layout.tagListener;
                    final LBeanSearchHistory history = histories.get(position);

                    int paddingVertical = ViewUtils.dp2px(6.0F);
                    int paddingHorizontal = ViewUtils.dp2px(11.0F);
                    int backgroundColor = layout.getResources().getColor(R.color.color_F7F7F7);
                    int textColor = layout.getResources().getColor(R.color.color_232323);

                    RadiusTextView textView = new RadiusTextView(layout.getContext());
                    textView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
                    textView.setRadius(ViewUtils.dp2px(16.0F));
                    textView.setTextSize(14);
                    textView.setText(history.getSearchKey());
                    textView.setBackgroundColor(backgroundColor);
                    textView.setTextColor(textColor);

                    RxView.clicks(textView)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new TagClickConsumer(layout, tagListener, textView, history));

                    return textView;
                }
            };
            tagHistoryRecord.setTagAdapter(recordAdapter);
            RxView.clicks(btnClearHistoryRecord)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Nothing is deleted until the dialog's confirm button is pressed; the
                            // dialog uses the activity saved by show().
                            ViewUtils.showConfirmDialog(activity, "清空历史搜索", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // deleteAll removes every stored search, not only the ten
                                    // shown. It must come before refreshHistory so that the
                                    // requery comes back empty and the other history section hides
                                    // too.
                                    historyDao.deleteAll();
                                    tagHistoryRecord.removeAllViews();
                                    layoutHistoryRecord.setVisibility(GONE);
                                    refreshHistory(SearchTagLayout.this);
                                }
                            });
                        }
                    });
        }
    }
}
