/*
 * Hosts the account trading screen and can open it with a game already chosen. Callers enter
 * through start or startByGameDetail; the latter puts the game under "bean_game", and initWindow
 * reads it back into game. initWindow also subscribes to GameEvent posts on the app bus and, for
 * each event that carries a game, posts a LoadGameRunnable 50 ms later. onCreate posts a
 * LoadTradeGameRunnable the same way when a game arrived by intent. onDestroy releases both the
 * bus subscription and the static instance.
 */
package com.a3733.gamebox.ui.ixnelor.trade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.base.ui.EventBus;
import app.util.ActivityUtils;
import app.util.ToastUtil;
import common.ui.ViewUtils;

import butterknife.BindView;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.BaseActivity;
import com.wxyx.gamebox.R;

import io.reactivex.disposables.Disposable;

import ixnelor.trade.callbacks.LoadGameRunnable;
import ixnelor.trade.callbacks.LoadTradeGameRunnable;

/**
 *  账号交易页面
 */
public class AccountTransactionActivity extends BaseActivity {
    /**
     * Holds the most recently created instance, assigned in onCreate and cleared in onDestroy.
     */
    public static AccountTransactionActivity instance;

    /**
     * Spacer view whose height onCreate sets to the status bar height, only when the base class
     * reports statusBarApplied.
     */
    @BindView(R.id.viewStatusBar)
    public View viewStatusBar;
    public BeanGame game;
    /**
     * Subscription to GameEvent posts, created in initWindow and disposed in onDestroy.
     */
    public Disposable gameSubscription;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AccountTransactionActivity.class));
    }

    /**
     * 跳转到账号交易并选中游戏
     */
    public static void startByGameDetail(Context context, BeanGame game) {
        // A null game shows a toast and starts nothing, so this path never opens the screen
        // without its argument.
        if (game == null) {
            ToastUtil.showToast(context, "缺少参数");
            return;
        }
        Intent intent = new Intent(context, AccountTransactionActivity.class);
        // The key "bean_game" must match the one initWindow reads, or the game is lost.
        intent.putExtra("bean_game", game);
        ActivityUtils.startIntent(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_transaction;
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        if (intent != null) {
            game = (BeanGame) intent.getSerializableExtra("bean_game");
        }
        // Each GameEvent with a non-null game is handled 50 ms later through a new Handler; events
        // whose game is null are ignored.
        gameSubscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(GameEvent.class).subscribe(gameEvent -> {
            if (gameEvent.game != null) {
                new Handler().postDelayed(new LoadGameRunnable(AccountTransactionActivity.this, gameEvent), 50);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.setStatusBarDarkIcons(activity, true);

        instance = this;
        if (statusBarApplied) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewStatusBar.getLayoutParams();
            if (params != null) {
                params.height = ViewUtils.getStatusBarHeight(getResources());
            }
            viewStatusBar.setLayoutParams(params);
        }

        if (game != null) {
            new Handler().postDelayed(new LoadTradeGameRunnable(AccountTransactionActivity.this), 50);
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        TextView toolTitle = toolbar.findViewById(R.id.tvTitle);
        toolTitle.setText("账号交易");

        super.setupToolbar(toolbar);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.disposeIfActive(gameSubscription);
        // The static reference is cleared only if it still points at this instance, so destroying
        // an older activity does not wipe a newer one's reference.
        if (instance == this) {
            instance = null;
        }
    }

    public static class GameEvent {
        public BeanGame game;

        public GameEvent(BeanGame game) {
            this.game = game;
        }
    }

}
