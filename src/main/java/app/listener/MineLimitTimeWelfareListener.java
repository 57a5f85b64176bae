package app.listener;

import com.a3733.gamebox.ui.MainMineFragment;
import com.a3733.gamebox.ui.etc.LimitTimeWelfareActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class MineLimitTimeWelfareListener implements Consumer<Object> {
    public final MainMineFragment fragment;

    public MineLimitTimeWelfareListener(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // No login check here. The limited-time welfare screen opens from the fragment's activity.
        ActivityUtils.startActivity(fragment.activity, LimitTimeWelfareActivity.class);
    }
}
