/*
 * Switches the buy-list fragment between list modes 1 and 2 on each event. It flips listMode,
 * swaps the toggle icon and builds the matching adapter. It refreshes only if that mode has no
 * data loaded yet, then hides any of the game-type, put-on and platform panels that are showing.
 */
package app.ixnelor.listener;

import com.a3733.gamebox.ui.ixnelor.BuyIxneLorNewFragment;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

public class TradeViewToggleConsumer implements Consumer<Object> {
    public final BuyIxneLorNewFragment fragment;

    public TradeViewToggleConsumer(BuyIxneLorNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // 1: 瀑布流, 2: 列表
        if (fragment.listMode != 1) {
            fragment.listMode = 1;
        } else {
            fragment.listMode = 2;
        }
        // The icon follows the new mode: the grid icon for 1 and the list icon for 2.
        fragment.ivTradeChangeView.setImageResource(fragment.listMode == 1 ? R.mipmap.ic_ixnelor_grid : R.mipmap.ic_ixnelor_list);

        switch (fragment.listMode) {
            case 1:
                fragment.initStaggeredAdapter();
                // The loaded flags are only read here, so a mode whose flag is already set gets
                // its adapter rebuilt without a refresh.
                if (!fragment.staggeredDataLoaded) {
                    fragment.onRefresh();
                }
                break;
            case 2:
                fragment.initLinearAdapter();
                if (!fragment.linearDataLoaded) {
                    fragment.onRefresh();
                }
                break;
        }
        // isShown is true only when the panel and all its ancestors are visible, so a panel under
        // a hidden parent is not hidden again.
        if (fragment.flGameType.isShown()) {
            fragment.hideGameTypePanel();
        }
        if (fragment.flPutOnType.isShown()) {
            fragment.hidePutOnPanel();
        }
        if (fragment.flGamePlatform.isShown()) {
            fragment.hidePlatformPanel();
        }
    }
}
