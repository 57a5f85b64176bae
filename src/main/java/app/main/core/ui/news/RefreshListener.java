package app.main.core.ui.news;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.a3733.gamebox.zyb.news.NewsZybDetailActivity;

/**
 * Pull-to-refresh on a news article reloads the article and, after it, its comments.
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final NewsZybDetailActivity activity;

    public RefreshListener(NewsZybDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadDetail();
    }
}
