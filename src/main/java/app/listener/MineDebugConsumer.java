package app.listener;

import com.a3733.gamebox.ui.MainMineFragment;
import com.a3733.gamebox.ui.etc.DebugActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class MineDebugConsumer implements Consumer<Object> {
    public final MainMineFragment fragment;

    public MineDebugConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Opens the debug screen from the fragment's activity; this handler makes no
        // login check.
        ActivityUtils.startActivity(fragment.activity, DebugActivity.class);
    }
}
