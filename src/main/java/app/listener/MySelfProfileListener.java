/*
 * Event consumer that opens MyProfileActivity from the myself fragment's activity once the
 * fragment's own checkLogin(true) passes. A false result stops the handler before navigation.
 */
package app.listener;

import app.util.ActivityUtils;

import com.a3733.gamebox.ui.MainMySelfFragment;
import com.a3733.gamebox.ui.account.MyProfileActivity;


import io.reactivex.functions.Consumer;

public class MySelfProfileListener implements Consumer<Object> {

    public final MainMySelfFragment fragment;

    public MySelfProfileListener( MainMySelfFragment fragment) {this.fragment = fragment;}

    @Override
    public void accept(Object o) throws Exception {
        if (!fragment.checkLogin(true)) return;
        ActivityUtils.startActivity(fragment.activity, MyProfileActivity.class);
    }
}
