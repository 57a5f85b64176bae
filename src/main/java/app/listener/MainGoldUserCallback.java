/*
 * Fills the gold fragment's header from a logged-in user. It writes the gold count, the month's
 * clock-in day count and the streak bonus text. Errors are ignored.
 */
package app.listener;

import android.text.Html;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.MainGoldFragment;

import app.session.AccountManager;

public class MainGoldUserCallback implements AccountManager.LoginListener {
    private final MainGoldFragment fragment;

    public MainGoldUserCallback(MainGoldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String errorCode) {
    }

    @Override
    public void onSuccess(BeanUser beanUser) {
        // A null user leaves all three views unchanged.
        if (beanUser != null) {
            int gold = beanUser.getGold();
            int totalDay = beanUser.getTotalClockDays();
            int bonus = beanUser.getExtraGetGold();
            fragment.tvGoldNum.setText(String.valueOf(gold));
            // Html.fromHtml renders the day count in the #FF303E font color, for example totalDay
            // 5 shows a colored "5".
            fragment.tvClockIn.setText(Html.fromHtml("本月已签到 <font color=#FF303E>" + totalDay + "</font> 天"));
            fragment.tvClockInReward.setText("连续签到额外奖 " + bonus + " 金币");
        }
    }
}
