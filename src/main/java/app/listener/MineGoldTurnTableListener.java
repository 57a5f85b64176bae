/*
 * Event consumer that opens GoldTurnTableActivity from the mine fragment's activity for every
 * event. Unlike the gift and invite entries, it does not check login first.
 */
package app.listener;

import app.util.ActivityUtils;

import com.a3733.gamebox.ui.MainMineFragment;
import com.a3733.gamebox.ui.etc.GoldTurnTableActivity;


import io.reactivex.functions.Consumer;

public class MineGoldTurnTableListener implements Consumer<Object> {

    public final MainMineFragment fragment;

    public MineGoldTurnTableListener(MainMineFragment fragment) {this.fragment = fragment;}

    @Override
    public void accept(Object o) throws Exception {
        ActivityUtils.startActivity(fragment.activity, GoldTurnTableActivity.class);
    }
}
