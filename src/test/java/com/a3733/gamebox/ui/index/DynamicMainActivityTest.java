package com.a3733.gamebox.ui.index;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.ui.account.LoginVerifyCodeActivity;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.net.AppUtils;

/** C6: the dynamics screen (action code 1010) opens on the square's feed; its post button asks a signed-out user to sign in first. */
public class DynamicMainActivityTest extends AppTestBase {

    @Test
    public void squareFeedAndPostNeedsSignIn() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BeanAction action = new BeanAction();
        action.setActionCode(1010);
        AppUtils.handleBeanAction(caller, action);
        DynamicMainActivity dynamics = Robolectric.buildActivity(DynamicMainActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().visible().get();
        assertEquals(1, dynamics.viewPager.getCurrentItem());
        Dynamic2SquareFragment square = (Dynamic2SquareFragment) dynamics.pagerAdapter.getItem(1);
        waitFor(() -> square.adapter != null && square.adapter.getItems().size() == 3);

        Thread.sleep(600);
        shadowOf(dynamics).clickMenuItem(R.id.action_release_dynamic);
        Intent next = shadowOf(dynamics).getNextStartedActivity();
        assertEquals(LoginVerifyCodeActivity.class.getName(), next.getComponent().getClassName());

        loginAs("tester", "test123");
        Thread.sleep(600);
        shadowOf(dynamics).clickMenuItem(R.id.action_release_dynamic);
        assertEquals(DynamicReleaseActivity.class.getName(), shadowOf(dynamics).getNextStartedActivity().getComponent().getClassName());
    }
}
