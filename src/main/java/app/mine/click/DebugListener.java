/*
 * Starts DebugActivity from the fragment's host activity on every accept call. It runs no login
 * check and ignores the emitted value.
 */
package app.mine.click;

import com.a3733.gamebox.ui.BaseFragment;
import com.a3733.gamebox.ui.etc.DebugActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class DebugListener implements Consumer<Object> {

    private final BaseFragment fragment;

    public DebugListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        ActivityUtils.startActivity(fragment.activity, DebugActivity.class);
    }
}
