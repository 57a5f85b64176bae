/*
 * Holds a MyStarsStrategyFragment under the strategy adapter's delete-click listener type; the
 * class itself defines no methods.
 */
package app.ui.collect;

import com.a3733.gamebox.adapter.MyStarsStrategyAdapter;
import com.a3733.gamebox.ui.user.MyStarsStrategyFragment;

public class StarsStrategyAdapterListener implements MyStarsStrategyAdapter.DeleteClickListener{
        public final MyStarsStrategyFragment fragment;

        public StarsStrategyAdapterListener(MyStarsStrategyFragment fragment) {
            this.fragment = fragment;
        }
    }
