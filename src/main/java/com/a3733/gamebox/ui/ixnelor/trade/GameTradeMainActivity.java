/*
 * Tabbed trading screen whose three pages are built in onCreate: buy, sell and recent deals. A
 * BeanGame passed through startByGameDetail is kept in game and, when present, causes
 * BuyInitialRunnable to run 50 ms after setup. GameEvent objects posted on the app EventBus go to
 * GameTradeResultConsumer until onDestroy disposes that subscription. buyIxneLorWithGame switches
 * to the buy tab and hands a game to that fragment.
 */
package com.a3733.gamebox.ui.ixnelor.trade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.ixnelor.BargainDynamicFragment;
import com.a3733.gamebox.ui.ixnelor.BuyIxneLorNewFragment;
import com.a3733.gamebox.ui.ixnelor.SellIxneLorFragment;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.base.ui.EventBus;
import app.util.ActivityUtils;
import app.util.ToastUtil;

import ixnelor.trade.callbacks.BuyInitialRunnable;
import ixnelor.trade.callbacks.FinishActivityConsumer;
import ixnelor.trade.callbacks.GameTradeResultConsumer;
import ixnelor.trade.callbacks.MyTradeClickConsumer;
import ixnelor.trade.callbacks.OpenWebHelpConsumer;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class GameTradeMainActivity extends BaseTabActivity {

    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.tvMyTrading)
    public TextView tvMyTrading;
    @BindView(R.id.ivTradeToKnow)
    public ImageView ivTradeToKnow;

    /**
     * Kept so buyIxneLorWithGame can pass a game to the buy page.
     */
    public BuyIxneLorNewFragment buyFragment;
    public BeanGame game;
    /**
     * Held only so onDestroy can dispose the EventBus subscription; the click subscriptions are
     * not stored.
     */
    public Disposable subscription;

    /**
     * A null game shows a toast and starts nothing; otherwise it travels as a Serializable extra
     * under "bean_game".
     */
    public static void startByGameDetail(Context context, BeanGame beanGame) {
        if (beanGame == null) {
            ToastUtil.showToast(context, "缺少参数");
            return;
        }

        Intent intent = new Intent(context, GameTradeMainActivity.class);
        intent.putExtra("bean_game", beanGame);
        ActivityUtils.startIntent(context, intent);
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        if (intent != null) {
            // Stays null when the extra is missing, in which case no initial runnable is posted.
            game = (BeanGame) intent.getSerializableExtra("bean_game");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_tablayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarDarkIcons(activity, true);

        pagerAdapter = new HMFragmentPagerAdapter(getSupportFragmentManager());
        buyFragment = new BuyIxneLorNewFragment();
        pagerAdapter.addItem(buyFragment, "买号");
        SellIxneLorFragment sellFragment = new SellIxneLorFragment();
        pagerAdapter.addItem(sellFragment, "卖号");
        BargainDynamicFragment bargainDynamicFragment = new BargainDynamicFragment();// 成交动态
        pagerAdapter.addItem(bargainDynamicFragment, "成交动态");
        // A limit of 2 keeps all three pages alive while any one of them is shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);

        if (null != game) {
            Handler handler = new Handler();
            // Runs through a Handler on the main looper 50 ms later rather than inline during
            // onCreate.
            handler.postDelayed(new BuyInitialRunnable(GameTradeMainActivity.this), 50);
        }

        subscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(GameEvent.class)
                .subscribe(new GameTradeResultConsumer(GameTradeMainActivity.this));

        // throttleFirst passes the first click and drops others for 1000 ms, e.g. taps at 0, 400
        // and 1100 ms yield two events.
        RxView.clicks(ivBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new FinishActivityConsumer(GameTradeMainActivity.this));

        RxView.clicks(ivTradeToKnow)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new OpenWebHelpConsumer(GameTradeMainActivity.this));

        RxView.clicks(tvMyTrading)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MyTradeClickConsumer(GameTradeMainActivity.this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops GameEvent delivery so the consumer no longer reaches this destroyed activity.
        EventBus.disposeIfActive(subscription);
    }

    public void buyIxneLorWithGame(BeanGame beanGame) {
        // Index 0 is the buy page, the first one added in onCreate.
        viewPager.setCurrentItem(0);
        if (buyFragment != null) {
            buyFragment.loadWithGame(beanGame);
        }
    }

    /**
     * Payload posted on the EventBus; subscribers pick it out with ofType(GameEvent.class).
     */
    public static class GameEvent {
        public BeanGame game;

        public GameEvent(BeanGame game) {
            this.game = game;
        }
    }
}
