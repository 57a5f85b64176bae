/*
 * Walks a rebate claim from the game list to the records tab. FanliMainActivity's first tab loads
 * two games, and CheckRebateActivity picks a date and asks the server for that day's paid amount.
 * The account chooser returns the main account, and SubmitRebateActivity sends the claim. The
 * claim then appears in the records fragment as pending. The index extra is fetched and applied to
 * IndexConfigStore first, and the test waits until its kefu value is set. The second test feeds
 * onActivityResult a sub-account directly and checks that the QQ already typed is kept.
 */
package com.a3733.gamebox.ui.fanli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.bean.JBeanIxneLorAllPlayer;
import com.a3733.gamebox.ui.ixnelor.IxneLorAllPayerChooseAccountActivity;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.IndexConfigStore;
import backend.BackendServer;

/**
 * G10: choose a rebate game, the day's paid sum comes from the stand-in, the main account is chosen, the claim is
 * submitted and listed.
 */
public class CheckRebateActivityTest extends AppTestBase {

    @Test
    public void checksDayPayAndSubmits() throws Exception {
        loginAs("tester", "test123");
        FanliMainActivity main = Robolectric.buildActivity(FanliMainActivity.class).setup().get();
        // The start's configuration (service contacts) as SplashActivity loads it.
        GameBoxApi.instance.getIndexExtra(main, true, false, "", new ApiCallback<JBeanIndexExtra>() {
            @Override
            public void onSuccess(JBeanIndexExtra extra) {
                // Only the success path applies the configuration; a failure is left unhandled, so
                // the kefu checked below stays unset.
                IndexConfigStore.INSTANCE.applyConfigs(main, extra.getData(), false);
            }

            @Override
            public void onFailure(int status, String msg) {
            }
        });
        waitFor(() -> IndexConfigStore.INSTANCE.getKefu() != null);
        // Pager item 0 is the games tab; it must list two games, the first with id 1001.
        TabFanliGameFragment games = (TabFanliGameFragment) main.pagerAdapter.getItem(0);
        waitFor(() -> games.adapter.getItems().size() == 2);
        BeanGame game = (BeanGame) games.adapter.getItems().get(0);
        assertEquals("1001", game.getId());

        CheckRebateActivity.start(main, game);
        Intent next = shadowOf(main).getNextStartedActivity();
        CheckRebateActivity check = Robolectric.buildActivity(CheckRebateActivity.class, next).setup().get();
        tap(check.findViewById(R.id.btnSubmit));
        // Submitting before any date is chosen must be refused with the date prompt toast.
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());

        LocalDate today = LocalDate.now();
        // onDatePick is called directly with a null view; getMonthValue supplies the month as 1 to
        // 12.
        check.onDatePick(null, today.getYear(), today.getMonthValue(), today.getDayOfMonth());
        waitFor(() -> "该日暂无充值记录".equals(ShadowToast.getTextOfLatestToast()));
        // Today has no pay in the store, so the toast reports none and submit stays disabled.
        assertFalse(check.btnSubmit.isEnabled());
        LocalDate day = today.minusDays(1);
        check.onDatePick(null, day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        // Yesterday holds 98 yuan of pay in the store, which fills the amount and enables submit.
        waitFor(() -> check.tvAmount.getText().toString().equals("充值金额：98元"));
        assertTrue(check.btnSubmit.isEnabled());

        // the chooser's main-account row (id -1) keeps the main account's pays of the day
        tap(check.inputGameIxneLor);
        IxneLorAllPayerChooseAccountActivity chooser = Robolectric.buildActivity(IxneLorAllPayerChooseAccountActivity.class,
                shadowOf(check).getNextStartedActivity()).setup().get();
        waitFor(() -> chooser.adapter.getItems().size() == 2);
        RecyclerView rows = chooser.recyclerView;
        // Exact 1080 by 1920 specs give the recycler a real size, so it binds both rows and
        // position 1 has a view holder.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // Position 1, the second of the two rows, is clicked; the chooser then finishes with its
        // result.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(chooser::isFinishing);
        // The chooser's result code and intent are handed back by hand with request code 1,
        // because the two activities were built separately.
        check.onActivityResult(1, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("5星游戏主账号", check.inputGameIxneLor.getText());
        // Changing the account asks for the amount again. The check waits until requesting is
        // false, and the amount must still be 98 yuan.
        waitFor(() -> !check.requesting);
        assertEquals("充值金额：98元", check.tvAmount.getText().toString());
        assertTrue(check.btnSubmit.isEnabled());

        check.inputQQ.setText("10001");
        tap(check.btnSubmit);
        SubmitRebateActivity submit = Robolectric.buildActivity(SubmitRebateActivity.class,
                shadowOf(check).getNextStartedActivity()).setup().get();
        // the role name is required: an empty one stops the claim with the form's own error
        submit.inputServer.setText("双线1区");
        tap(submit.findViewById(R.id.btnSubmit));
        // With only the server filled in, the role-name field shows its error and the rebates
        // table stays empty.
        assertEquals("请输入角色名", submit.inputRoleName.editText.getError().toString());
        assertTrue(BackendServer.store().table("rebates").isEmpty());
        submit.inputRoleName.setText("法师一号");
        tap(submit.findViewById(R.id.btnSubmit));
        waitFor(() -> "提交成功，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        // The records tab shows the claim, waiting for review.
        waitFor(() -> main.recorderFragment.adapter != null && !main.recorderFragment.adapter.getItems().isEmpty());
        // Item 0 is the new claim. Its pay date must equal yesterday as LocalDate.toString()
        // prints it, for example 2024-05-09.
        JBeanFanli.BeanFanli record = (JBeanFanli.BeanFanli) main.recorderFragment.adapter.getItems().get(0);
        assertEquals("待审核", record.getStatusStr());
        assertEquals(day.toString(), record.getPayDate());
        assertEquals("单日充值满98元返10%平台币", record.getRebateContent()); // the record's detail shows it as plain text
    }

    @Test
    public void typedQqStaysWhenSubAccountIsChosen() throws Exception {
        loginAs("tester", "test123");
        BeanGame game = new BeanGame();
        game.setId("1001");
        game.setTitle("星辰传说");
        CheckRebateActivity check = Robolectric.buildActivity(CheckRebateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CheckRebateActivity.class).putExtra("item", game)).setup().get();
        check.inputQQ.setText("10001");
        JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList role = new JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList();
        role.id = 7;
        role.nickname = "小号一";
        // Result code 3 with a sub-account bean under all_player_account_bean picks role 7 and
        // shows its nickname.
        check.onActivityResult(1, 3, new Intent().putExtra("all_player_account_bean", role));
        assertEquals("小号一", check.inputGameIxneLor.getText());
        // The QQ typed before the account choice must survive the choice.
        assertEquals("10001", check.inputQQ.getText());
    }
}
