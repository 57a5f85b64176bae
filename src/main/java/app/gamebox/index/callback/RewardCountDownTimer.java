/*
 * Runs a countdown on the game list screen. When it finishes and the user is logged in, it
 * requests a mission reward with type 4 and passes the result to GoldDropCallback, which may play
 * the coin animation. Ticks do no visible work. Both callbacks return early once the activity is
 * destroyed.
 */
package app.gamebox.index.callback;

import android.os.CountDownTimer;

import app.net.GameBoxApi;
import app.session.AccountManager;
import app.util.ActivityUtils;

import cn.melsavio.libraries.base.BasicActivity;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;

import java.util.LinkedHashMap;

/**
 * 用途：倒计时结束后请求任务奖励
 */
public class RewardCountDownTimer extends CountDownTimer {

    public final BtnBtGameListActivity activity;


    public RewardCountDownTimer(BtnBtGameListActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (ActivityUtils.isActivityDestroyed(activity.activity)) {
            return;
        }

        if (activity.ivGoldIcon == null) {
            return;
        }
    }

    @Override
    public void onFinish() {
        if (ActivityUtils.isActivityDestroyed(activity.activity)) {
            return;
        }

        // Cancels whatever timer the activity currently holds before the request is made.
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
        }
        // Logged-out users get no request and no coin animation.
        if (AccountManager.instance.isLoggedIn()) {
            GameBoxApi api = GameBoxApi.instance;
            BasicActivity context = activity.activity;
            GoldDropCallback callback = new GoldDropCallback(activity);
            // The request starts from the shared common parameters with type set to 4, and the
            // response is parsed as JBeanBase.
            LinkedHashMap<String, String> params = api.buildCommonParams();
            params.put("type", "4");
            api.execute(context, callback, JBeanBase.class, api.buildRequest("api/mission/reward", params, api.isDebug, true));
        }
    }
}
