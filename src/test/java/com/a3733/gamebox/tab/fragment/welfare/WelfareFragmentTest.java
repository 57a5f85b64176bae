/*
 * Drives the welfare tab in a MainTabActivity set up with that tab style. The first test signs in,
 * takes a coupon through the API so that the server marks a task done, refreshes the tab, and then
 * finds the claim button by its text in the laid-out list. It checks that the gold balance rises
 * and that the task status advances. The second test checks that the tab's top padding equals the
 * status bar height. findButton walks a view tree depth first, looking for a Button with the exact
 * text.
 */
package com.a3733.gamebox.tab.fragment.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanStrategyTask;
import com.a3733.gamebox.bean.JBeanWelfare;
import com.a3733.gamebox.tab.MainTabActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import app.net.GameBoxApi;
import common.ui.ViewUtils;
import backend.BackendServer;

/** G6: the welfare tab shows the stand-in's tasks; a task done (a coupon taken) gives its gold once. */
public class WelfareFragmentTest extends AppTestBase {

    @Test
    public void doneTaskGivesGold() throws Exception {
        loginAs("tester", "test123");
        MainTabActivity main = welfareShell();
        WelfareFragment welfare = main.welfareFragment;
        // The list and the balance both arrive after setup, so they are awaited together before
        // the task list is read.
        waitFor(() -> welfare.welfareAdapter.getItems().size() == 2 && "500".equals(welfare.tvCoin.getText().toString()));
        List<BeanStrategyTask> tasks = ((JBeanWelfare.BeanList) welfare.welfareAdapter.getItems().get(0)).getTask_list();
        assertEquals(4, tasks.size());
        assertEquals("去完成", tasks.get(3).getStatus_name());

        // The coupon is taken through the API rather than through the UI, and the store's
        // hasCoupon confirms the record before the refresh runs.
        GameBoxApi.instance.takeCoupon(main, "4001", null);
        waitFor(() -> BackendServer.store().hasCoupon("10001", "4001"));
        welfare.onRefresh();
        // Task 3 goes from status 1 after the coupon to status 2 after the claim, which the last
        // assertion checks.
        waitFor(() -> ((JBeanWelfare.BeanList) welfare.welfareAdapter.getItems().get(0)).getTask_list().get(3).getStatus() == 1);
        // measure(0, 0) passes UNSPECIFIED specs, and layout then fixes a 1080 by 6000 box so that
        // rows are bound and findButton can reach the button.
        welfare.recyclerView.measure(0, 0);
        welfare.recyclerView.layout(0, 0, 1080, 6000);
        Button claim = findButton(welfare.recyclerView, "领取");
        assertTrue(claim.isEnabled());
        tap(claim);
        // The balance moves from 500 before the claim to 510 after, so this task gives 10 gold.
        waitFor(() -> "510".equals(welfare.tvCoin.getText().toString()));
        assertEquals(2, ((JBeanWelfare.BeanList) welfare.welfareAdapter.getItems().get(0)).getTask_list().get(3).getStatus());
    }

    /** Under the shell's see-through status bar the welfare tab starts below it, as the other tabs do. */
    @Test
    public void startsBelowStatusBar() throws Exception {
        MainTabActivity main = welfareShell();
        assertTrue(main.statusBarApplied);
        assertEquals(ViewUtils.getStatusBarHeight(main.getResources()), main.welfareFragment.rootLayout.getPaddingTop());
    }

    private static MainTabActivity welfareShell() {
        oneTabStyle("welfare");
        return Robolectric.buildActivity(MainTabActivity.class).setup().get();
    }

    /**
     * Returns the first match in pre-order, or null when no Button's text equals the given text
     * exactly.
     */
    private static Button findButton(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
