/*
 * Rx consumer for a tab click. It runs the stored action through AppUtils with the layout's
 * activity, then sets the layout's resetScroll flag to false.
 */
package app.ui.action.anim;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.widget.action.TabActionLayout;

import app.net.AppUtils;
import io.reactivex.functions.Consumer;

/**
 * 页面点击
 */
public class TabActionConsumer implements Consumer<Object> {
    private final TabActionLayout layout;
    private final BeanAction action;

    public TabActionConsumer(TabActionLayout layout, BeanAction action) {
        this.layout = layout;
        this.action = action;
    }

    @Override
    public void accept(Object o) throws Exception {
        AppUtils.handleBeanAction(layout.activity, action);
        layout.resetScroll = false;
    }
}
