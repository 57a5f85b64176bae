/*
 * Rx consumer for a tab click that passes its stored action and the layout's activity to
 * AppUtils.handleBeanAction. It changes no layout state.
 */
package app.ui.action.anim;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.widget.action.TabActionSjwLayout;

import app.net.AppUtils;
import io.reactivex.functions.Consumer;

/**
 * 标签点击响应
 */
public class TabSjwActionConsumer implements Consumer<Object> {
    private final TabActionSjwLayout layout;
    private final BeanAction action;

    public TabSjwActionConsumer(TabActionSjwLayout layout, BeanAction action) {
        this.layout = layout;
        this.action = action;
    }

    @Override
    public void accept(Object o) throws Exception {
        AppUtils.handleBeanAction(layout.activity, action);
    }
}
