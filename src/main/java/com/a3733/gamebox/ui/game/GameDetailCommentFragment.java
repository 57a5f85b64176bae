/*
 * Shows a game's comments as a paged list and tells the host screen about its rating and comment
 * count. initView builds the adapter and loads page 1 once; onLoadMore then requests further
 * pages, using scrollPosition as the next page number. Each first-page response toggles the empty
 * view and posts two PageEvents on the shared EventBus. While the fragment is shown it listens on
 * that bus for String actions: "post_comment" opens the comment editor and "order_comment"
 * reloads. userPostComment turns an editor result into a local BeanComment held in pendingComment.
 */
package com.a3733.gamebox.ui.game;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.adapter.video.CommentDialogAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.user.PostCommentActivity;
import com.wxyx.gamebox.R;

import app.base.ui.EventBus;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * Comments tab of the game detail screen. Loads comments 20 per page and, on the first page, sends
 * the rating and comment count to the host through EventBus.
 */
public class GameDetailCommentFragment extends BaseRecyclerFragment {

    /**
     * Subscription to String actions on the bus. It is created each time the fragment becomes
     * shown and disposed when it is hidden.
     */
    public Disposable eventDisposable;
    public GameDetailActivity hostActivity;
    @BindView(R.id.llEmptyView)
    public LinearLayout llEmptyView;
    @BindView(R.id.tvEmpty)
    public TextView tvEmpty;
    public CommentDialogAdapter adapter;
    /**
     * Gates the first load in initView and the reload in onRefresh. onShownChanged clears it on
     * every show, so a later onRefresh can load again.
     */
    public boolean loaded;
    public BeanGame game;
    /**
     * Comment built from the editor result by userPostComment and marked local; it is kept only in
     * this field.
     */
    public BeanComment pendingComment;
    /**
     * False until the first load. After that, each further load also turns on the host's refresh
     * indicator, so the very first load runs without it.
     */
    public boolean refreshed = false;
    /**
     * Rating from the most recent successful response. It is read when opening the editor to
     * prefill the user's own rating, with 0 while it is null.
     */
    public BeanRating rating;

    /**
     * The game travels in the fragment arguments under "item", and initData reads it back from
     * there.
     */
    public static GameDetailCommentFragment newInstance(BeanGame game) {
        GameDetailCommentFragment fragment = new GameDetailCommentFragment();
        Bundle args = new Bundle();
        args.putSerializable("item", game);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_detail_comment;
    }

    @Override
    public void initData() {
        game = (BeanGame) getArguments().getSerializable("item");
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        // The cast requires the host to be a GameDetailActivity; any other host throws
        // ClassCastException here.
        hostActivity = (GameDetailActivity) activity;

        tvEmpty.setText("暂无评论");
        adapter = new CommentDialogAdapter(activity, game, true);
        recyclerView.setAdapter(adapter);
        adapter.setRecyclerView(recyclerView);

        if (!loaded) {
            // scrollPosition holds the next page to request. Starting at 1 and adding one after
            // each success makes onLoadMore ask for page 2, then page 3, and so on.
            scrollPosition = 1;
            loadComments(1);
            if (refreshed) {
                hostActivity.setRefreshing(true);
            }
            refreshed = true;
            loaded = true;
        }
    }

    /**
     * Requests one page of 20 comments in the adapter's current sort order. It returns without a
     * request when game is null.
     */
    public final void loadComments(final int page) {
        if (game == null) {
            return;
        }
        GameBoxApi.instance.getCommentsBySource(game.getId(), adapter.getOrderType(), page, 20, activity, new ApiCallback() {
            @Override
            public void onSuccess(Object object) {
                JBeanCommentList result = (JBeanCommentList) object;
                // Once the view is gone, responses are dropped, failures included.
                if (viewDestroyed) {
                    return;
                }

                JBeanCommentList.DataBean data = result.getData();
                rating = result.getData().getRating();
                adapter.setRating(rating);
                adapter.addItems(data, page);
                if (page == 1) {
                    // cmtSum is the total comment count, so the empty view depends only on the
                    // first page's total and not on the list size.
                    if (data.getCmtSum() == 0) {
                        llEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        llEmptyView.setVisibility(View.GONE);
                    }

                    // The host receives two events per first page: one with the game id and the
                    // full data, and one with the rating and the total count.
                    EventBus.SingletonHolder.INSTANCE.bus.accept(new GameDetailActivity.PageEvent(game.getId(), data));
                    EventBus.SingletonHolder.INSTANCE.bus.accept(new GameDetailActivity.PageEvent(data.getRating(), data.getCmtSum()));
                }
                // The page advances only on success. On failure scrollPosition stays put, so a
                // retry asks for the same page again.
                scrollPosition++;
                // More pages are allowed only while a page returns at least one comment. An empty
                // page ends paging and shows the tip.
                recyclerView.onOk(data.getComments().size() > 0, "(⊙ω⊙) 就等你的精彩点评了！");
            }

            @Override
            public void onFailure(int code, String msg) {
                if (viewDestroyed) {
                    return;
                }
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public void onRefresh() {
        // This reloads only while loaded is false, which onShownChanged(true) sets. onRefresh
        // itself leaves the flag as it is.
        if (!loaded) {
            scrollPosition = 1;
            loadComments(scrollPosition);
            if (refreshed) {
                hostActivity.setRefreshing(true);
            }
            refreshed = true;
        }
    }

    @Override
    public void onLoadMore() {
        loadComments(scrollPosition);
    }

    @Override
    public void onShownChanged(boolean shown, boolean manual) {
        super.onShownChanged(shown, manual);
        if (shown) {
            eventDisposable = EventBus.SingletonHolder.INSTANCE.bus.ofType(String.class).subscribe(new Consumer() {
                @Override
                public void accept(@NonNull Object o) throws Exception {
                    String action = (String) o;
                    if ("post_comment".equals(action)) {
                        // Opens the editor with the game id, the package name, the user's current
                        // rating, and a flag that is true unless the game state is "2".
                        PostCommentActivity.start(activity, game.getId(),  game.getPackageName(),
                                rating == null ? 0 : rating.getMyRating(),
                                !"2".equals(game.getState()));
                    } else if ("order_comment".equals(action)) {
                        onRefresh();
                    }
                }
            });
            // Clearing the flag lets a later onRefresh, or an "order_comment" action, reload from
            // page 1.
            loaded = false;
        } else {
            // Disposing on hide stops the bus actions from opening the editor or reloading while
            // the tab is not visible.
            EventBus.disposeIfActive(eventDisposable);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void userPostComment(Intent data) {
        // A null intent means the editor returned no result, so nothing is built.
        if (data == null) return;
        String content = data.getStringExtra("content");
        ArrayList images = (ArrayList) data.getSerializableExtra("image_list");
        // A comment is built only when there is text. Images sent without text are ignored.
        if (!TextUtils.isEmpty(content)) {
            pendingComment = new BeanComment();
            pendingComment.setUser(AccountManager.instance.getCurrentUser());
            pendingComment.setModel(Build.MODEL);
            pendingComment.setSourceId(game == null ? "" : game.getId());
            pendingComment.setLocal(true);
            pendingComment.setContent(content);
            pendingComment.setCreateTime(System.currentTimeMillis());
            if (images != null && images.size() > 0) {
                ArrayList<String> imagesPath = new ArrayList<>();
                // Only the first element decides the element type. If it is not a BeanImage, the
                // comment gets an empty path list; null entries are skipped.
                if (images.get(0) instanceof GalleryMagic.BeanImage) {
                    for (GalleryMagic.BeanImage image : (ArrayList<GalleryMagic.BeanImage>) images) {
                        if (image != null) {
                            imagesPath.add(image.getPath());
                        }
                    }
                }
                pendingComment.setImages(imagesPath);
            }

            // Clicks the scroll-to-top button, when the layout has one, to bring the list back to
            // its start.
            if (scrollToTopButton != null)
                scrollToTopButton.performClick();
        }
    }
}
