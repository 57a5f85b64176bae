package app.listener;

import com.a3733.gamebox.ui.MainMineFragment;
import com.a3733.gamebox.ui.etc.GoldTurnTableActivity;

import lib.base.android.util.ActivityStarter;

import io.reactivex.functions.Consumer;

public class MineGoldTurnTableListener implements Consumer<Object> {

    public final MainMineFragment fragment;

    public MineGoldTurnTableListener(MainMineFragment fragment) {this.fragment = fragment;}

    @Override
    public void accept(Object o) throws Exception {
        // Opens the gold turntable screen with no login check; the emitted value is ignored.
        ActivityStarter.startActivity(MainMineFragment.getHostActivity(fragment), GoldTurnTableActivity.class);
    }
}
