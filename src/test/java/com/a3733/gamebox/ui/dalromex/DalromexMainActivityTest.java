package com.a3733.gamebox.ui.dalromex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.a3733.gamebox.AppTestBase;
import com.wxyx.gamebox.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import backend.BackendServer;

/** G11: pick a game to transfer to, its schemes and the points the stand-in counted, then a transfer is applied for and shows in the records tab. */
public class DalromexMainActivityTest extends AppTestBase {

    @Test
    public void choosesSchemeAndSubmits() throws Exception {
        loginAs("tester", "test123");
        DalromexMainActivity main = Robolectric.buildActivity(DalromexMainActivity.class).setup().get();
        TabDalromexGameFragment games = (TabDalromexGameFragment) main.pagerAdapter.getItem(0);
        waitFor(() -> games.adapter.getItems().size() == 2);
        games.recyclerView.measure(0, 0);
        games.recyclerView.layout(0, 0, 1080, 4000);
        tap(games.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        DalromexChooseSchemeActivity choose = Robolectric.buildActivity(DalromexChooseSchemeActivity.class, next).setup().get();
        assertEquals(128, choose.rule.getData().getBal()); // 98 + 30 yuan paid by the tester
        assertEquals("极速狂飙", choose.tvTitle.getText().toString());

        DalromexSubmitActivity.start(choose, choose.game, choose.rule.getData().getList().get(0));
        DalromexSubmitActivity submit = Robolectric.buildActivity(DalromexSubmitActivity.class,
                shadowOf(choose).getNextStartedActivity()).setup().get();
        submit.inputServer.setText("1区");
        submit.inputRoleName.setText("车神");
        tap(submit.findViewById(R.id.tvSubmit));
        assertEquals("请输入QQ号！", submit.inputQQ.editText.getError().toString());
        assertEquals(0, BackendServer.store().table("dalromex_records").size());

        submit.inputQQ.setText("10001");
        tap(submit.findViewById(R.id.tvSubmit));
        List<JsonObject> records = BackendServer.store().table("dalromex_records");
        waitFor(() -> records.size() == 1);
        assertEquals("9101", records.get(0).getAsJsonObject("rule").get("id").getAsString());
        assertEquals("车神", records.get(0).get("game_role_name").getAsString());
        // once the answer is back, the transfer screen turns to its record tab, which lists the new record
        waitFor(() -> main.viewPager.getCurrentItem() == 1);
        waitFor(() -> main.recordFragment.adapter.getItems().size() == 1);
        Thread.sleep(1000); // a second page-1 load meanwhile would list it twice
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, main.recordFragment.adapter.getItems().size());
    }
}
