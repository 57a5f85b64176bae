package com.a3733.gamebox.tab.fragment.community;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.adapter.Dynamic2SquareAdapter;
import com.a3733.gamebox.bean.BeanStyleData;
import com.a3733.gamebox.bean.BeanTabData;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.tab.MainTabActivity;
import com.a3733.gamebox.ui.index.Dynamic2SquareFragment;
import com.a3733.gamebox.ui.index.DynamicFollowedFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.session.IndexConfigStore;

/** C6: the community tab lists the stand-in's dynamics (pinned first); a like counts; following an author fills the followed feed. */
public class CommunityTabFragmentTest extends AppTestBase {

    @Test
    public void browseLikeAndFollow() throws Exception {
        loginAs("tester", "test123");
        BeanTabData tab = new BeanTabData();
        tab.setName("dynamic");
        BeanStyleData style = new BeanStyleData();
        style.setTab(Collections.singletonList(tab));
        IndexConfigStore.INSTANCE.styleData = style;
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().visible().get();
        CommunityTabFragment community = main.communityFragment;
        Dynamic2SquareFragment square = (Dynamic2SquareFragment) community.pagerAdapter.getItem(0);
        waitFor(() -> square.adapter != null && square.adapter.getItems().size() == 3);
        assertEquals(3003, square.adapter.getItems().get(0).getId());
        assertEquals("今天抽到了稀有坐骑！", square.adapter.getItems().get(1).getContent());

        Dynamic2SquareAdapter.SquareViewHolder second = holder(square.recyclerView, 1);
        assertEquals("2", second.btnPraise.getText().toString());
        second.btnPraise.performClick();
        waitFor(() -> "3".equals(second.btnPraise.getText().toString()));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());

        Dynamic2SquareAdapter.SquareViewHolder third = holder(square.recyclerView, 2);
        assertEquals("关注", third.tvUserAttention.getText().toString());
        third.rlUserAttention.performClick();
        waitFor(() -> "已关注".equals(third.tvUserAttention.getText().toString()));

        community.viewPager.setCurrentItem(1);
        DynamicFollowedFragment followed = (DynamicFollowedFragment) community.pagerAdapter.getItem(1);
        // the recommended-users strip, then the followed author's two dynamics
        waitFor(() -> followed.attentionAdapter != null && followed.attentionAdapter.getItems().size() == 3);
        assertEquals(3001, ((JBeandDynamic.DataBean.Dynamic2SquareBean) followed.attentionAdapter.getItems().get(2)).getId());
    }

    static Dynamic2SquareAdapter.SquareViewHolder holder(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return (Dynamic2SquareAdapter.SquareViewHolder) list.findViewHolderForAdapterPosition(position);
    }
}
