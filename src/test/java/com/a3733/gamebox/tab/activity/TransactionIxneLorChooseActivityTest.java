package com.a3733.gamebox.tab.activity;

import common.ui.ViewUtils;
import static org.junit.Assert.assertEquals;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.JBeanIxneLorAllPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;

/** T12: choosing a sub-account by game name (api/ixnelor/allPayerList with the typed keyword). */
public class TransactionIxneLorChooseActivityTest extends AppTestBase {

    @Test
    public void searchesMyAccountsByGame() throws Exception {
        loginAs("tester", "test123");
        TransactionIxneLorChooseActivity screen = Robolectric.buildActivity(TransactionIxneLorChooseActivity.class).setup().get();
        screen.etSearch.setText("萌宠");
        waitFor(() -> screen.adapter.getItems().size() == 2);
        showScreen("choose account", screen.getWindow().getDecorView());
        JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList first =
                (JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList) screen.adapter.getItems().get(0);
        assertEquals("萌宠物语", first.getGameName());
    }

    /** T12: the game chooser searches the box's last text, also when it changed right after the one before. */
    @Test
    public void gameSearchFollowsQuickEdit() throws Exception {
        TransactionIxneLorChooseGameActivity screen = Robolectric.buildActivity(TransactionIxneLorChooseGameActivity.class).setup().get();
        screen.etSearch.setText("星辰");
        waitFor(() -> !screen.gameAdapter.getItems().isEmpty() && "星辰传说".equals(screen.gameAdapter.getItems().get(0).getTitle()));
        ViewUtils.lastClickTime = System.currentTimeMillis(); // the text changed a moment ago
        screen.etSearch.setText("三国");
        waitFor(() -> "三国志略".equals(screen.gameAdapter.getItems().get(0).getTitle()));
    }
}
