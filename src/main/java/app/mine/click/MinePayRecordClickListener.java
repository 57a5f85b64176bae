/*
 * Handles a click on the pay-record entry of the mine fragment: when the fragment's login check
 * passes, it starts the pay record list activity from the fragment's activity. Otherwise the click
 * does nothing.
 */
package app.mine.click;

import com.a3733.gamebox.sjw.tabfragment.MainMineSjwFragment;
import com.a3733.gamebox.ui.user.PayRecordListActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class MinePayRecordClickListener implements Consumer<Object> {
    public final MainMineSjwFragment mineFragment;

    public MinePayRecordClickListener(MainMineSjwFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void accept(Object object) throws Exception {
        if (!MainMineSjwFragment.checkLogin(mineFragment, true))
            return;

        ActivityUtils.startActivity(mineFragment.activity, PayRecordListActivity.class);
    }
}
