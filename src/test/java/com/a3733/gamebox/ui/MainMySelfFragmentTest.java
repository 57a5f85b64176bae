package com.a3733.gamebox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanMySelfFunction;
import com.a3733.gamebox.bean.BeanToutiao;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.listener.SelfRefreshListener;
import app.mine.function.MySelfFunctionStore;
import backend.BackendServer;

/** A11: the Mine tab shows the signed-in user's nickname, the balance the stand-in holds, its headline banner and its function grid, whose dragged order is saved; a pull shows the user as the stand-in changed it. */
public class MainMySelfFragmentTest extends AppTestBase {

    @Test
    public void mineTabShowsUserAndBalance() throws Exception {
        loginAs("tester", "test123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        main.rbTab5.performClick();
        waitFor(() -> main.currentFragment instanceof MainMySelfFragment
                && "500".equals(((MainMySelfFragment) main.currentFragment).tvGoldNum.getText().toString()));
        MainMySelfFragment mine = (MainMySelfFragment) main.currentFragment;
        assertEquals("测试玩家", mine.tvNickname.getText().toString());
        assertEquals("12", mine.tvPtbNum.getText().toString());
        // the tab's banner: the headlines of position 2 (api/index/toutiao)
        waitFor(() -> mine.convenientBanner.data.size() == 2);
        assertEquals("星辰传说 双线新服今日开启", ((BeanToutiao) mine.convenientBanner.data.get(0)).getTitle());
        // the function grid from api/user/myModular has every action the grid handles (1-17); a drag's end saves the new
        // order (pref my_self_function_list)
        waitFor(() -> mine.mList.size() == 17);
        assertEquals(IntStream.rangeClosed(1, 17).boxed().collect(Collectors.toList()),
                mine.mList.stream().map(BeanMySelfFunction::getAction).sorted().collect(Collectors.toList()));
        assertEquals("我的礼包", mine.mList.get(0).getTitle());
        mine.mRecyclerView.measure(0, 0);
        mine.mRecyclerView.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder first = mine.mRecyclerView.findViewHolderForAdapterPosition(0);
        mine.callback.onMove(mine.mRecyclerView, first, mine.mRecyclerView.findViewHolderForAdapterPosition(2));
        mine.callback.clearView(mine.mRecyclerView, first);
        assertEquals("我的礼包", MySelfFunctionStore.load().get(2).getTitle());
        // a pull re-reads the user the stand-in changed: nickname, balance, and the spinner stops
        synchronized (BackendServer.store()) {
            BackendServer.store().find("users", "username", "tester").addProperty("gold", 321);
            BackendServer.store().find("users", "username", "tester").addProperty("nickname", "新昵称");
        }
        mine.refreshLayout.setRefreshing(true);
        new SelfRefreshListener(mine).onRefresh();
        waitFor(() -> "321".equals(mine.tvGoldNum.getText().toString()));
        assertEquals("新昵称", mine.tvNickname.getText().toString());
        assertFalse(mine.refreshLayout.isRefreshing());
        showScreen("mine", mine.getView());
    }
}
