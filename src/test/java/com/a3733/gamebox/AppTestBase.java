package com.a3733.gamebox;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.a3733.gamebox.ui.account.LoginActivity;

import app.session.AccountManager;
import backend.BackendServer;

/** Runs each test against the backend stand-in on a free loopback port, with the app as Robolectric starts it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @BeforeClass
    public static void startBackend() throws Exception {
        // The app reads the host once in a run (EnvConfig), so later test classes reuse the first port.
        String host = System.getProperty("gamebox.host");
        int port = BackendServer.start(host == null ? 0 : Integer.parseInt(host.substring(host.indexOf(':') + 1)));
        System.setProperty("gamebox.host", "127.0.0.1:" + port);
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Robolectric keeps static fields between tests while it makes a new App for each; App.onCreate
     * sets Glide's view tag id, which Glide refuses once an image went into a view, and FileProvider keeps
     * the roots of the test's own folders, which the next test's files are not under: both cleared here.
     */
    @After
    public void clearGlideTagUseAndFileRoots() throws Exception {
        java.lang.reflect.Field used = com.bumptech.glide.request.target.ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
        used.setAccessible(true);
        used.setBoolean(null, false);
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** The app's static click and sign-in guards outlive a test while Robolectric's clock starts again: opened here. */
    @Before
    public void openGuards() {
        common.ui.ViewUtils.lastClickTime = 0;
        LoginActivity.lastOneKeyLoginTime = 0;
        app.net.GameBoxApi.instance.lastTokenErrorTime = 0;
    }

    /** Runs what a test left on the main looper: the view binding re-opens its click guard there after each click. */
    @After
    public void settleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app opens its user database once in a run, so a test's sign-in would outlive it: each test ends signed out. */
    @After
    public void signOut() {
        AccountManager.instance.userDao.deleteAll();
    }

    /** Lets the main looper and its clock run until the condition holds (requests answer on other threads). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not reached in 10 s");
    }

    /** Signs in through the username/password screen, as a user does (seeded users: tester/test123, player2/pass456). */
    protected static void loginAs(String username, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etUsername.setText(username);
        login.etPassword.setText(password);
        login.cbCheck.setChecked(true);
        tap(login.findViewById(com.wxyx.gamebox.R.id.btnLogin));
        waitFor(() -> AccountManager.instance.isLoggedIn());
    }

    /** Taps a view as a user does: the app's fast-click guard drops a click within 500 ms of the last one. */
    protected static void tap(View view) throws InterruptedException {
        Thread.sleep(500);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The style data of the tab shell (MainTabActivity) holds only the named tab. */
    protected static void oneTabStyle(String name) {
        com.a3733.gamebox.bean.BeanTabData tab = new com.a3733.gamebox.bean.BeanTabData();
        tab.setName(name);
        com.a3733.gamebox.bean.BeanStyleData style = new com.a3733.gamebox.bean.BeanStyleData();
        style.setTab(java.util.Collections.singletonList(tab));
        app.session.IndexConfigStore.INSTANCE.styleData = style;
    }

    /** The shown dialog of that class, or null. */
    protected static <T extends android.app.Dialog> T shown(Class<T> type) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        return null;
    }

    /** The first text view below view (itself included) that reads text, or null. */
    protected static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

        /** With -Dshow.screen=true, prints the visible texts of a window (the README's start command). */
    protected static void showScreen(String title, View root) {
        if (!Boolean.getBoolean("show.screen") || root == null) {
            return;
        }
        System.out.println("== " + title + " ==");
        printTexts(root);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    /**
     * Robolectric forgets a test's windows without closing them, and a traversal they left queued could run in the next
     * test: closing them here detaches their views (receivers unregistered) while this test's context still holds them.
     */
    @After
    public void closeWindows() {
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (View view : new java.util.ArrayList<>(windows.getWindowViews())) {
            // closing an activity's window also closes the popups it holds
            if (windows.getWindowViews().contains(view)) {
                windows.removeView(view, true);
            }
        }
    }
}
