/*
 * Tests the community tab of the tab shell with two logged-in users. openCommunity configures only
 * the dynamic tab and returns once the square page holds three dynamics. The first test checks
 * order, a like and a follow on the square, then an unfollow on the followed page that holds when
 * the row is bound again. The second starts from the recommended users of someone who follows
 * nobody, toggles follows on two rows and checks the backend's follow set after each. The row and
 * holder helpers scroll a position into view and cast its view holder.
 */
package com.a3733.gamebox.tab.fragment.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.adapter.Dynamic2AttentionHasDataAdapter;
import com.a3733.gamebox.adapter.Dynamic2AttentionNoDataAdapter;
import com.a3733.gamebox.adapter.Dynamic2SquareAdapter;
import com.a3733.gamebox.bean.JBeanAttention;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.tab.MainTabActivity;
import com.a3733.gamebox.ui.index.Dynamic2SquareFragment;
import com.a3733.gamebox.ui.index.DynamicFollowedFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;


import app.session.AccountManager;
import backend.BackendServer;

/** C6: the community tab lists the stand-in's dynamics (pinned first); a like counts; following an author fills the followed feed. */
public class CommunityTabFragmentTest extends AppTestBase {

    /** Opens the main screen with only the community tab (style_data "dynamic"), once its square lists three dynamics. */
    private static CommunityTabFragment openCommunity() throws Exception {
        // Configures the dynamic tab alone, so communityFragment is the tab the shell creates.
        oneTabStyle("dynamic");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().visible().get();
        CommunityTabFragment community = main.communityFragment;
        // The square is pager item 0 and the followed feed is item 1.
        Dynamic2SquareFragment square = (Dynamic2SquareFragment) community.pagerAdapter.getItem(0);
        // The square's adapter is null until its view exists, so the wait checks for null before
        // reading the size.
        waitFor(() -> square.adapter != null && square.adapter.getItems().size() == 3);
        return community;
    }

    @Test
    public void browseLikeAndFollow() throws Exception {
        loginAs("tester", "test123");
        CommunityTabFragment community = openCommunity();
        Dynamic2SquareFragment square = (Dynamic2SquareFragment) community.pagerAdapter.getItem(0);
        // The pinned dynamic, id 3003, is item 0.
        assertEquals(3003, square.adapter.getItems().get(0).getId());
        assertEquals("今天抽到了稀有坐骑！", square.adapter.getItems().get(1).getContent());

        Dynamic2SquareAdapter.SquareViewHolder second = holder(square.recyclerView, 1);
        // The like count reads 2 before the click and 3 after the request returns, together with
        // the success toast.
        assertEquals("2", second.btnPraise.getText().toString());
        second.btnPraise.performClick();
        waitFor(() -> "3".equals(second.btnPraise.getText().toString()));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());

        Dynamic2SquareAdapter.SquareViewHolder third = holder(square.recyclerView, 2);
        // The third dynamic's author is not followed yet; after the click the label must switch to
        // followed.
        assertEquals("关注", third.tvUserAttention.getText().toString());
        third.rlUserAttention.performClick();
        waitFor(() -> "已关注".equals(third.tvUserAttention.getText().toString()));

        // Selecting page 1 is what makes the followed feed load its adapter.
        community.viewPager.setCurrentItem(1);
        DynamicFollowedFragment followed = (DynamicFollowedFragment) community.pagerAdapter.getItem(1);
        // the recommended-users strip, then the followed author's two dynamics
        waitFor(() -> followed.attentionAdapter != null && followed.attentionAdapter.getItems().size() == 3);
        // Item 2 comes after the strip and one dynamic, and has id 3001.
        assertEquals(3001, ((JBeandDynamic.DataBean.Dynamic2SquareBean) followed.attentionAdapter.getItems().get(2)).getId());

        // unfollowing the author from a followed dynamic stays shown when its row is bound again
        followed.recyclerView.scrollToPosition(2);
        waitFor(() -> followed.recyclerView.findViewHolderForAdapterPosition(2) != null);
        Dynamic2AttentionHasDataAdapter.HasDataBodyViewHolder row =
                (Dynamic2AttentionHasDataAdapter.HasDataBodyViewHolder) followed.recyclerView.findViewHolderForAdapterPosition(2);
        assertEquals("已关注", row.tvUserAttention.getText().toString());
        tap(row.rlUserAttention);
        waitFor(() -> "关注".equals(row.tvUserAttention.getText().toString()));
        // bindViewHolder rebinds row 2 the way scrolling back would, so the label is set again
        // from the item's state, not left from the click.
        followed.attentionAdapter.bindViewHolder(row, 2);
        assertEquals("关注", row.tvUserAttention.getText().toString());
    }

    /** C6: with nobody followed the followed page recommends users; a followed one is unfollowed from its row after another row was toggled. */
    @Test
    public void recommendedFollowAndUnfollow() throws Exception {
        // This user follows nobody, so the followed page switches to
        // Dynamic2AttentionNoDataAdapter with recommended users.
        loginAs("player2", "pass456");
        CommunityTabFragment community = openCommunity();
        community.viewPager.setCurrentItem(1);
        DynamicFollowedFragment followed = (DynamicFollowedFragment) community.pagerAdapter.getItem(1);
        // The wait checks the adapter type before casting, so an earlier adapter is never cast; at
        // least three items are needed for rows 1 and 2.
        waitFor(() -> followed.recyclerView != null && followed.recyclerView.getAdapter() instanceof Dynamic2AttentionNoDataAdapter
                && ((Dynamic2AttentionNoDataAdapter) followed.recyclerView.getAdapter()).getItems().size() >= 3);
        Dynamic2AttentionNoDataAdapter adapter = (Dynamic2AttentionNoDataAdapter) followed.recyclerView.getAdapter();
        String me = AccountManager.instance.getUserId();
        // Rows 1 and 2 are read as recommended users; their ids are what the backend follow set is
        // checked against.
        String first = String.valueOf(((JBeanAttention.DataBean.RecommendFollowBean) adapter.getItems().get(1)).getUserId());
        String second = String.valueOf(((JBeanAttention.DataBean.RecommendFollowBean) adapter.getItems().get(2)).getUserId());
        Dynamic2AttentionNoDataAdapter.NodataBodyViewHolder a = row(followed.recyclerView, 1);
        Dynamic2AttentionNoDataAdapter.NodataBodyViewHolder b = row(followed.recyclerView, 2);

        tap(a.rlUserAttention);
        // Both the backend set and the label are awaited, so the request and the view update have
        // both happened.
        waitFor(() -> BackendServer.store().inSet("follow", me, first) && "已关注".equals(a.tvUserAttention.getText().toString()));
        // bound again (scrolled away and back), the row still reads as followed
        adapter.bindViewHolder(a, 1);
        assertEquals("已关注", a.tvUserAttention.getText().toString());
        tap(b.rlUserAttention);
        waitFor(() -> BackendServer.store().inSet("follow", me, second) && "已关注".equals(b.tvUserAttention.getText().toString()));
        // Keeps 600 ms between the follow tap and the unfollow tap on the same row.
        Thread.sleep(600);
        tap(b.rlUserAttention);
        // Only the backend set is awaited for the unfollow of the second row.
        waitFor(() -> !BackendServer.store().inSet("follow", me, second));
        // the first row still reads as followed, so its tap unfollows
        tap(a.rlUserAttention);
        // The unfollow toast and the label show that the first row acted on its own follow state
        // after the second row was toggled.
        waitFor(() -> "已取消关注".equals(ShadowToast.getTextOfLatestToast()) && "关注".equals(a.tvUserAttention.getText().toString()));
        // The backend no longer holds the first user in the follow set.
        assertFalse(BackendServer.store().inSet("follow", me, first));
    }

    /**
     * Scrolls first, since only laid-out positions have a view holder; the cast assumes a body row
     * of the no-data adapter.
     */
    static Dynamic2AttentionNoDataAdapter.NodataBodyViewHolder row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return (Dynamic2AttentionNoDataAdapter.NodataBodyViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Same steps as row, with a cast to the square adapter's holder.
     */
    static Dynamic2SquareAdapter.SquareViewHolder holder(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return (Dynamic2SquareAdapter.SquareViewHolder) list.findViewHolderForAdapterPosition(position);
    }
}
