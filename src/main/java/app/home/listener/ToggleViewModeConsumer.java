/*
 * Switches the buy fragment between list type 1 and list type 2. It swaps the toggle icon,
 * rebuilds the matching adapter and closes any open game type or put-on panel. Each mode has its
 * own loaded flag, and a refresh runs only while that mode's flag is false.
 */
package app.home.listener;

import com.a3733.gamebox.tab.fragment.home.HomeBuyIxneLorFragment;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

public class ToggleViewModeConsumer implements Consumer<Object> {

    public final HomeBuyIxneLorFragment fragment;

    public ToggleViewModeConsumer(HomeBuyIxneLorFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void accept(Object o) throws Exception {
        // Any value other than 1, including an unset 0, moves to 1, and 1 moves to 2, so after one
        // call the value is always 1 or 2.
        if (fragment.listType != 1) {
            fragment.listType = 1;
        } else {
            fragment.listType = 2;
        }
        fragment.ivTradeChangeView.setImageResource(fragment.listType == 1 ? R.mipmap.ic_ixnelor_grid : R.mipmap.ic_ixnelor_list);
        switch (fragment.listType) {
            case 1:
                fragment.initStaggeredAdapter();
                if (!fragment.staggeredLoaded) {
                    fragment.onRefresh();
                }
                break;
            case 2:
                fragment.initLinearAdapter();
                if (!fragment.linearLoaded) {
                    fragment.onRefresh();
                }
                break;
        }

        if (fragment.flGameType.isShown()) {
            fragment.hideGameTypePanel();
        }
        if (fragment. flPutOnType.isShown()) {
            fragment. hidePutOnPanel();
        }
    }
}
