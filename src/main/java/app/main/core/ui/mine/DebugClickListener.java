package app.main.core.ui.mine;

import com.a3733.gamebox.ui.etc.DebugActivity;

import app.util.ActivityUtils;

import com.a3733.gamebox.zyb.mine.MineZybTabFragment;

import io.reactivex.functions.Consumer;

/**
 * Opens the developer options (the button shows for official accounts only).
 */
public class DebugClickListener implements Consumer<Object> {

    public final MineZybTabFragment fragment;

    public DebugClickListener(MineZybTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        ActivityUtils.startActivity(fragment.activity, DebugActivity.class);
    }
}
