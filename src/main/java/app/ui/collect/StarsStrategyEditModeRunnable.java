/*
 * When run, turns edit mode off on the MyStarsActivity hosting the strategy fragment.
 */
package app.ui.collect;

import com.a3733.gamebox.ui.user.MyStarsActivity;

public class StarsStrategyEditModeRunnable implements Runnable {
        public final MyStarsStrategyCallback callback;
        public StarsStrategyEditModeRunnable(MyStarsStrategyCallback callback) {
            this.callback = callback;
        }

        /**
         * The cast throws ClassCastException if the fragment's activity is not a MyStarsActivity.
         */
        @Override
        public void run() {
            ((MyStarsActivity) callback.fragment.activity).setEditMode(false);
        }
    }
