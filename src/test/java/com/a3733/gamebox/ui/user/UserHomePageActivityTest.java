/*
 * Seeds a follow from user 10001 to 10002, signs in as player2 and opens 10002's home page. It
 * checks the head plus one dynamic, a fans count of 1 and a follow count of 0, which
 * api/user/homepage counts from the follow set. Tapping the fans count starts the fans list, whose
 * single row is the seeded follower. Tapping that row's follow button must turn its label to "已关注"
 * and store the reverse follow, 10002 following 10001.
 */
package com.a3733.gamebox.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.adapter.FansListAdapter;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.BackendServer;

/** A13: a player's home page shows the player's dynamics and the fans and follow counts the server holds; the fans count opens the fans list, where a fan is followed back. */
public class UserHomePageActivityTest extends AppTestBase {

    @Test
    public void homePageCountsAndFans() throws Exception {
        // The follow set is keyed by follower, as fansOf reads it, so this makes 10001 a fan of
        // 10002 and gives the fans count of 1 checked below.
        BackendServer.store().putInSet("follow", "10001", "10002", true);
        loginAs("player2", "pass456");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserHomePageActivity.start(host, "10002", "1");
        Intent next = shadowOf(host).getNextStartedActivity();
        UserHomePageActivity home = Robolectric.buildActivity(UserHomePageActivity.class, next).setup().visible().get();
        // the page's head, then the player's own dynamic
        waitFor(() -> home.homePageAdapter.getItems().size() == 2);
        assertEquals("今天抽到了稀有坐骑！", ((JBeandDynamic.DataBean.Dynamic2SquareBean) home.homePageAdapter.getItems().get(1)).getContent());
        home.recyclerView.measure(0, 0);
        home.recyclerView.layout(0, 0, 1080, 1920);
        // The fans count sits in a list row bound only after the layout above, so the view may be
        // absent until then.
        waitFor(() -> home.findViewById(R.id.tvFansNum) != null
                && "1".equals(((TextView) home.findViewById(R.id.tvFansNum)).getText().toString()));
        assertEquals("0", ((TextView) home.findViewById(R.id.tvFollowNum)).getText().toString());

        tap(home.findViewById(R.id.btnFans));
        next = shadowOf(home).getNextStartedActivity();
        FansListActivity fans = Robolectric.buildActivity(FansListActivity.class, next).setup().visible().get();
        waitFor(() -> fans.adapter.getItems().size() == 1);
        assertEquals("测试玩家", fans.adapter.getItems().get(0).getNickname());

        // following the fan back (api/user/follow)
        fans.recyclerView.measure(0, 0);
        fans.recyclerView.layout(0, 0, 1080, 1920);
        FansListAdapter.ViewHolder row = (FansListAdapter.ViewHolder) fans.recyclerView.findViewHolderForAdapterPosition(0);
        // The row starts at "关注" because playerInfo reports followed 0: the signed-in user does
        // not yet follow 10001.
        assertEquals("关注", row.tvFollow.getText().toString());
        tap(row.btnFollow);
        waitFor(() -> "已关注".equals(row.tvFollow.getText().toString()));
        // The follow back is stored with the signed-in user as follower, the reverse of the seeded
        // pair.
        assertTrue(BackendServer.store().inSet("follow", "10002", "10001"));
    }
}
