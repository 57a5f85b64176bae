/*
 * Drives the record screens against the BackendServer test backend. One test checks the pay
 * record's two orders, spends gold through GameBoxApi.raffleWelfare, and checks that the gold
 * record then shows that spend as its only entry. The other test checks a second user's experience
 * header. Each check polls with waitFor, because the screens load their lists asynchronously.
 */
package com.a3733.gamebox.ui.user;

import static org.junit.Assert.assertEquals;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.adapter.UserExpRecordAdapter;
import com.a3733.gamebox.bean.JBeanGoldRecord;
import com.a3733.gamebox.bean.JBeanPayRecord;
import com.a3733.gamebox.bean.JBeanReceiveWelfare;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.net.ApiCallback;
import app.net.GameBoxApi;

/**
 * G5: the gold record shows what the stand-in booked (a gold-shop exchange); the pay record lists the paid orders;
 * the experience record's header shows the user's summed experience and what the next level needs.
 */
public class GoldRecordListActivityTest extends AppTestBase {

    @Test
    public void showsGoldAndPayRecords() throws Exception {
        loginAs("tester", "test123");
        PayRecordListActivity pay = Robolectric.buildActivity(PayRecordListActivity.class).setup().get();
        waitFor(() -> pay.adapter.getItems().size() == 2);
        assertEquals("98", ((JBeanPayRecord.RecordBean) pay.adapter.getItems().get(0)).getAmount());

        // A one-element array lets the anonymous callback set the flag, since inner classes can
        // only capture effectively final locals.
        boolean[] done = {false};
        GameBoxApi.instance.raffleWelfare(pay, "6101", new ApiCallback<JBeanReceiveWelfare>() {
            @Override
            public void onSuccess(JBeanReceiveWelfare result) {
                done[0] = true;
            }

            // onFailure leaves done false, so a failed call never satisfies the wait below.
            @Override
            public void onFailure(int status, String msg) {
            }
        });
        waitFor(() -> done[0]);
        GoldRecordListActivity gold = Robolectric.buildActivity(GoldRecordListActivity.class).setup().get();
        waitFor(() -> gold.adapter.getItems().size() == 1);
        JBeanGoldRecord.RecordBean record = (JBeanGoldRecord.RecordBean) gold.adapter.getItems().get(0);
        // The entry holds the change and the balance after it: applying -100 leaves 400, so the
        // balance before the exchange was 500.
        assertEquals(-100, record.getNum());
        assertEquals(400, record.getResult());
        assertEquals("金币兑换", record.getRuleName());
    }

    @Test
    public void expHeaderShowsSumAndNextLevel() throws Exception {
        loginAs("player2", "pass456");
        ExpRecordListActivity exp = Robolectric.buildActivity(ExpRecordListActivity.class).setup().get();
        waitFor(() -> exp.adapter.getItems().size() == 2);
        // Laying out the RecyclerView lets it bind rows; without a size,
        // findViewHolderForAdapterPosition(0) returns null and the cast to the header holder
        // cannot be checked.
        exp.recyclerView.layout(0, 0, 1080, 2000);
        UserExpRecordAdapter.HeaderViewHolder header =
                (UserExpRecordAdapter.HeaderViewHolder) exp.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("当前经验：5", header.tvExp.getText().toString());
        assertEquals("下一等级：10", header.tvNext.getText().toString());
    }
}
