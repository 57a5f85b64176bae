/*
 * Calls AppUtils.openRechargeSvip with the fragment's host activity once
 * MainMineSjwFragment.checkLogin(fragment, true) passes.
 */
package app.mine.click;

import com.a3733.gamebox.sjw.tabfragment.MainMineSjwFragment;

import app.net.AppUtils;

import io.reactivex.functions.Consumer;

public class RechargeSvipListener implements Consumer<Object> {

    private final MainMineSjwFragment fragment;

    public RechargeSvipListener(MainMineSjwFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // A false result from the login check ends accept before anything opens.
        if (!MainMineSjwFragment.checkLogin(fragment, true))
            return;

        AppUtils.openRechargeSvip(fragment.activity);
    }
}
