package com.a3733.gamebox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.widget.dialog.IndexFirstReceiveCouponDialog2;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.account.LoginVerifyCodeActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.lorvotra.ClassifyFragment;
import com.a3733.gamebox.ui.lorvotra.MainHomeRecommendFragment;
import com.a3733.gamebox.ui.lorvotra.MainHomeRecommendFragmentTest;
import com.wxyx.gamebox.R;

import app.session.AccountManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start on a 360 x 740 dp phone, walked by touch as a user does: the privacy dialog, the main screen and its
 * tabs, sign-in from 我的 and a game's page from the home feed. Each screen's shown controls and texts have a size and
 * lie on the screen, and each touch lands on the control it aims at.
 */
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartWalkTest extends AppTestBase {

    @Test
    public void walkFromStartByTouch() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        checkScreen(privacy.getWindow().getDecorView());
        touch(privacy.findViewById(R.id.tvAgree));
        MainActivity main = open(splash, MainActivity.class);
        MainHomeRecommendFragment feed = MainHomeRecommendFragmentTest.homeFeed(main);
        waitFor(() -> feed.recyclerView.getChildCount() > 1);
        checkScreen(main.getWindow().getDecorView());
        // the dialogs the start brings up over it (the server's notice, the newcomer coupons), closed by touch
        waitFor(() -> shown(IndexFirstReceiveCouponDialog2.class) != null && shown(android.app.AlertDialog.class) != null);
        android.app.AlertDialog notice = shown(android.app.AlertDialog.class);
        checkScreen(notice.getWindow().getDecorView());
        touch(notice.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        IndexFirstReceiveCouponDialog2 coupons = shown(IndexFirstReceiveCouponDialog2.class);
        checkScreen(coupons.getWindow().getDecorView());
        touch(coupons.findViewById(R.id.ivClose));
        assertTrue(!notice.isShowing() && !coupons.isShowing());

        touch(main.rbTab7);
        waitFor(() -> main.currentFragment instanceof ClassifyFragment);
        checkScreen(main.getWindow().getDecorView());
        touch(main.rbTab6);
        waitFor(() -> main.currentFragment == main.transactionFragment && main.transactionFragment != null);
        checkScreen(main.getWindow().getDecorView());
        touch(main.rbTab5);
        waitFor(() -> main.currentFragment instanceof MainMySelfFragment);
        checkScreen(main.getWindow().getDecorView());
        touch(((MainMySelfFragment) main.currentFragment).tvNickname);
        LoginVerifyCodeActivity byCode = open(main, LoginVerifyCodeActivity.class);
        checkScreen(byCode.getWindow().getDecorView());
        touch(findText(byCode.getWindow().getDecorView(), "密码登录"));
        LoginActivity login = open(byCode, LoginActivity.class);
        checkScreen(login.getWindow().getDecorView());
        login.etUsername.setText("tester");
        login.etPassword.setText("test123");
        if (!login.cbCheck.isChecked()) {
            touch(login.cbCheck);
        }
        assertTrue(login.cbCheck.isChecked());
        touch(login.findViewById(R.id.btnLogin));
        waitFor(() -> AccountManager.instance.isLoggedIn());

        touch(main.rlMainGold);
        waitFor(() -> main.currentFragment instanceof MainWebViewFragment);
        checkScreen(main.getWindow().getDecorView());
        touch(main.rbTab5);
        waitFor(() -> main.currentFragment instanceof MainMySelfFragment);
        checkScreen(main.getWindow().getDecorView());
        touch(main.rbTab1);
        waitFor(() -> main.currentFragment == main.homeFragment);
        touch(findText(feed.recyclerView, "消消乐园"));
        checkScreen(open(main, GameDetailActivity.class).getWindow().getDecorView());
    }

    /** The screen the last touch opened, as Android starts it. */
    private static <T extends Activity> T open(Activity from, Class<T> screen) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, next).setup().get();
        waitFor(() -> true);
        return opened;
    }

    /** A finger's tap at the middle of view, through its window: it must land on view (or the clickable view holding it). */
    private static void touch(View view) throws Exception {
        Thread.sleep(500);
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // a check box is tapped on its box (its words may hold links)
        float x = at[0] + (view instanceof CompoundButton ? ((CompoundButton) view).getCompoundPaddingLeft() : view.getWidth()) / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // the app's own touch listener, if any, keeps working under the one that counts the touches
        Object listeners = ReflectionHelpers.getField(target, "mListenerInfo");
        View.OnTouchListener own = listeners == null ? null : ReflectionHelpers.getField(listeners, "mOnTouchListener");
        List<MotionEvent> touched = new ArrayList<>();
        target.setOnTouchListener((v, e) -> touched.add(e) && own != null && own.onTouch(v, e));
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        target.setOnTouchListener(own);
        assertTrue(name(view) + " not reached by a touch at " + x + "," + y, touched.size() == 2);
        waitFor(() -> true);
    }

    /** Every shown control or text below root has a size and lies on the 360 x 740 screen (or in a scrolling part). */
    private static void checkScreen(View root) {
        List<String> faults = new ArrayList<>();
        int[] at = new int[2];
        root.getLocationOnScreen(at);
        check(root, at[0], at[1], root.getResources().getDisplayMetrics().widthPixels, root.getResources().getDisplayMetrics().heightPixels, false, faults);
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    private static void check(View view, int x, int y, int width, int height, boolean scrolled, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // a text, a picture or its placeholder, or a clickable view that is not an unfilled text or a group with its own views
        boolean control = view instanceof TextView ? ((TextView) view).getText().length() > 0
                : view instanceof ImageView ? ((ImageView) view).getDrawable() != null || view.getBackground() != null
                : view.isClickable() && !(view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0);
        if (control && (view.getWidth() == 0 || view.getHeight() == 0)) {
            faults.add(name(view) + " is 0 px: " + view.getWidth() + " x " + view.getHeight());
        } else if (control && !scrolled && (x < 0 || y < 0 || x + view.getWidth() > width || y + view.getHeight() > height)) {
            faults.add(name(view) + " off the screen at " + x + "," + y + " size " + view.getWidth() + " x " + view.getHeight());
        }
        if (view instanceof ViewGroup) {
            scrolled |= view instanceof ScrollView || view instanceof NestedScrollView || view instanceof HorizontalScrollView
                    || view instanceof AbsListView || view instanceof RecyclerView || view instanceof ViewPager;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                check(child, x + child.getLeft() - view.getScrollX(), y + child.getTop() - view.getScrollY(), width, height, scrolled, faults);
            }
        }
    }

    private static String name(View view) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + (view.getId() == View.NO_ID ? "" : "#" + view.getResources().getResourceEntryName(view.getId())) + text;
    }
}
