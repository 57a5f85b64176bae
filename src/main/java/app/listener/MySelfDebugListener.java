package app.listener;

import com.a3733.gamebox.ui.MainMySelfFragment;
import com.a3733.gamebox.ui.etc.DebugActivity;

import lib.base.android.util.ActivityStarter;

import io.reactivex.functions.Consumer;

public class MySelfDebugListener implements Consumer<Object> {

    public final MainMySelfFragment fragment;

    public MySelfDebugListener(MainMySelfFragment fragment) {this.fragment = fragment;}

    @Override
    public void accept(Object o) throws Exception {
        // Opens the debug screen on every emission, with no login check here.
        ActivityStarter.startActivity(MainMySelfFragment.getDebugActivity(fragment), DebugActivity.class);
    }
}
