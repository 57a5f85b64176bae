/*
 * Event consumer on the myself page that opens DebugActivity from the fragment's activity for
 * every event, with no login check or other condition.
 */
package app.listener;

import app.util.ActivityUtils;

import com.a3733.gamebox.ui.MainMySelfFragment;
import com.a3733.gamebox.ui.etc.DebugActivity;


import io.reactivex.functions.Consumer;

public class MySelfDebugListener implements Consumer<Object> {

    public final MainMySelfFragment fragment;

    public MySelfDebugListener(MainMySelfFragment fragment) {this.fragment = fragment;}

    @Override
    public void accept(Object o) throws Exception {
        ActivityUtils.startActivity(fragment.activity, DebugActivity.class);
    }
}
