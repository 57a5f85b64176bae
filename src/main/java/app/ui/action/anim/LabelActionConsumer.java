/*
 * Rx consumer for a label click that passes its stored action and the layout's activity to
 * AppUtils.handleBeanAction. Unlike the ad dialog consumer, it has no null check on the action.
 */
package app.ui.action.anim;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.widget.action.LabelActionLayout;

import app.net.AppUtils;
import io.reactivex.functions.Consumer;

/**
 * 标签点击响应
 */
public class LabelActionConsumer implements Consumer<Object> {
    private final LabelActionLayout layout;
    private final BeanAction action;

    public LabelActionConsumer(LabelActionLayout layout, BeanAction action) {
        this.layout = layout;
        this.action = action;
    }

    @Override
    public void accept(Object o) throws Exception {
        AppUtils.handleBeanAction(layout.activity, action);
    }
}
