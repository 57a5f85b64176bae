package app.ui.collect;

import com.a3733.gamebox.ui.user.MyStarsActivity;
import com.a3733.gamebox.ui.user.MyStarsStrategyFragment;

public class StarsStrategyEditModeRunnable implements Runnable {
        public final MyStarsStrategyCallback callback;
        public StarsStrategyEditModeRunnable(MyStarsStrategyCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            ((MyStarsActivity) MyStarsStrategyFragment.getHostActivity(callback.fragment)).setEditMode(false);
        }
    }
