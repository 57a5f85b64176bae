/*
 * Mirrors the adapter's reported all-checked state into the fragment's all-check box whenever the
 * adapter signals a change.
 */
package app.ui.collect;

import com.a3733.gamebox.adapter.MyStarsStrategyAdapter;
import com.a3733.gamebox.ui.user.MyStarsStrategyFragment;

public class StarsStrategyAdapterCheckListener implements MyStarsStrategyAdapter.CheckChangeListener {
        public final MyStarsStrategyFragment fragment;
        public StarsStrategyAdapterCheckListener(MyStarsStrategyFragment fragment) {
            this.fragment = fragment;
        }
        @Override
        public void onCheckAllChanged(boolean checkAll) {
            fragment.cbAll.setChecked(checkAll);
        }
    }
