/*
 * Event consumer that passes the fragment's activity to AppUtils.openRechargeSvip once
 * fragment.checkLogin(true) passes. When the check fails, nothing is opened.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMySelfFragment;

import app.net.AppUtils;

import io.reactivex.functions.Consumer;

public class MySelfSvipListener implements Consumer<Object> {

    public final MainMySelfFragment fragment;

    public MySelfSvipListener(MainMySelfFragment fragment) {this.fragment = fragment;}

    @Override
    public void accept(Object o) throws Exception {
        if (!fragment.checkLogin(true)) return;
        AppUtils.openRechargeSvip(fragment.activity);
    }
}
