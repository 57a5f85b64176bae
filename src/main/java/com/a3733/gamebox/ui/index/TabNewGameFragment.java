/*
 * Shows newly added games in a paged recycler list. Loads go through GameBoxApi.getNewGames with a
 * NewGameTabCallback that receives this fragment and the page number. Callers can also fire a tap
 * at a point on the list or jump back to the first item.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.adapter.GameNewGameAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.GameBoxApi;
import app.gamebox.index.callback.NewGameTabCallback;

public class TabNewGameFragment extends BaseRecyclerFragment {

    @BindView(R.id.tvAddDate)
    public TextView tvAddDate;

    public GameNewGameAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_newest;
    }

    @Override
    public void initData() {}

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new GameNewGameAdapter(activity);
        recyclerView.setAdapter(adapter);
        // The date label is hidden during setup.
        tvAddDate.setVisibility(View.GONE);

    }

    @Override
    public void onLoadMore() {
        // The current counter goes to both the request and the callback, so the callback can tell
        // page 1 from later pages.
        GameBoxApi.instance.getNewGames(scrollPosition, activity, new NewGameTabCallback(this, scrollPosition));
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        GameBoxApi.instance.getNewGames(1, activity, new NewGameTabCallback(this, 1));
    }

    /**
     * Coordinates are in the recycler's own space. If no child lies under the point, nothing
     * happens.
     */
    public void click(float x, float y) {
        View child = recyclerView.findChildViewUnder(x, y);
        if (child != null) child.performClick();
    }

    public void smoothToTop() {
        if (recyclerView != null) {
            // This jumps to the first item without animation, and does nothing before the view
            // exists.
            recyclerView.scrollToPosition(0);
        }
    }

}
