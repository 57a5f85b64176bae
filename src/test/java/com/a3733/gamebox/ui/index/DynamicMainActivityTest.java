/*
 * Drives the dynamics screen through Robolectric against the in-process BackendServer. One test
 * opens it through action code 1010 and checks the square page's feed and the sign-in gate on the
 * post menu item. The other seeds the backend's follow set and dynamics table, then checks that an
 * empty next page leaves the followed list's adapter in place. The second test undoes its backend
 * changes in finally, so later tests see the seeded data as it was.
 */
package com.a3733.gamebox.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.ui.account.LoginVerifyCodeActivity;
import com.google.gson.JsonObject;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.net.AppUtils;
import backend.BackendServer;
import cn.melsavio.libraries.widget.HMRecyclerView;

import java.util.ArrayList;
import java.util.List;

/** C6: the dynamics screen (action code 1010) opens on the square's feed; its post button asks a signed-out user to sign in first. */
public class DynamicMainActivityTest extends AppTestBase {

    @Test
    public void squareFeedAndPostNeedsSignIn() throws Exception {
        // A plain activity serves as the context handleBeanAction starts from; its next started
        // intent then builds the screen exactly as the action launched it.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BeanAction action = new BeanAction();
        action.setActionCode(1010);
        AppUtils.handleBeanAction(caller, action);
        DynamicMainActivity dynamics = Robolectric.buildActivity(DynamicMainActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().visible().get();
        // The action lands on page 1, the square, not on page 0, the followed page.
        assertEquals(1, dynamics.viewPager.getCurrentItem());
        Dynamic2SquareFragment square = (Dynamic2SquareFragment) dynamics.pagerAdapter.getItem(1);
        // The feed loads asynchronously, so this polls until the adapter exists and holds the 3
        // dynamics the backend returns.
        waitFor(() -> square.adapter != null && square.adapter.getItems().size() == 3);

        // Lets 600 ms of real time pass before the menu tap, more than the 500 ms repeat-tap
        // window that pause() in AccountSaleIndexActivityTest allows for.
        Thread.sleep(600);
        shadowOf(dynamics).clickMenuItem(R.id.action_release_dynamic);
        // While signed out, the tap starts the verify-code login screen instead of the release
        // screen.
        Intent next = shadowOf(dynamics).getNextStartedActivity();
        assertEquals(LoginVerifyCodeActivity.class.getName(), next.getComponent().getClassName());

        // After signing in, the same menu item leads to the release screen instead.
        loginAs("tester", "test123");
        Thread.sleep(600);
        shadowOf(dynamics).clickMenuItem(R.id.action_release_dynamic);
        assertEquals(DynamicReleaseActivity.class.getName(), shadowOf(dynamics).getNextStartedActivity().getComponent().getClassName());
    }

    /** C6: a followed author's 20 dynamics stay on the followed page when the next page comes back empty. */
    @Test
    public void followedItemsStayAtTheEnd() throws Exception {
        loginAs("tester", "test123");
        // Marks the signed-in tester (member 10001, as the order check in
        // AccountSaleDetailActivityTest shows) as following 10003, which gives the followed page
        // an author to list.
        BackendServer.store().putInSet("follow", "10001", "10003", true);
        List<JsonObject> dynamics = BackendServer.store().table("dynamics");
        List<JsonObject> added = new ArrayList<>();
        // Eighteen copies of the first dynamic, with ids 3900 to 3917, bring the followed author's
        // count to the 20 this test counts on.
        for (int i = 0; i < 18; i++) {
            // deepCopy keeps the id change off the seeded row that is being copied.
            JsonObject dynamic = dynamics.get(0).deepCopy();
            dynamic.addProperty("id", 3900 + i);
            added.add(dynamic);
        }
        dynamics.addAll(added);
        try {
            DynamicMainActivity main = Robolectric.buildActivity(DynamicMainActivity.class).setup().visible().get();
            main.viewPager.setCurrentItem(0);
            DynamicFollowedFragment followed = (DynamicFollowedFragment) main.pagerAdapter.getItem(0);
            // the recommended-users strip, then the 20 dynamics
            waitFor(() -> followed.attentionAdapter != null && followed.attentionAdapter.getItems().size() == 21);
            // Puts the list in the loading state its end-of-list trigger would set, so the wait
            // below can tell that the empty page clears that state.
            HMRecyclerView.beginLoading(followed.recyclerView); // as the list does at its end
            followed.onLoadMore();
            waitFor(() -> !followed.recyclerView.loading);
            // assertSame compares identity, so the test fails if the adapter is replaced by any
            // other instance, even one with the same items.
            assertSame(followed.attentionAdapter, followed.recyclerView.getAdapter());
        } finally {
            // Removes exactly the added copies and unfollows again, even when an assertion above
            // failed, so the shared store is left as seeded for other tests.
            dynamics.removeAll(added);
            BackendServer.store().putInSet("follow", "10001", "10003", false);
        }
    }
}
