/*
 * Opens the recycle screen for one managed account from the management dialog, closing the dialog
 * before the screen starts.
 */
package app.dialog.listener;

import android.content.Context;

import com.a3733.gamebox.bean.JBeanIxneLorManage;
import com.a3733.gamebox.ui.ixnelor.IxneLorRecycleActivity;
import com.a3733.gamebox.widget.dialog.IxneLorManageDialog;

import io.reactivex.functions.Consumer;

public class IxneLorRecycleClickConsumer implements Consumer<Object> {

    private final IxneLorManageDialog dialog;
    private final JBeanIxneLorManage.DataBean.IxneLorManageBean bean;
    private final Context context;

    public IxneLorRecycleClickConsumer(IxneLorManageDialog dialog, JBeanIxneLorManage.DataBean.IxneLorManageBean bean, Context context) {
        this.dialog = dialog;
        this.bean = bean;
        this.context = context;
    }

    @Override
    public void accept(Object o) throws Exception {
        // only status 1 allows recycling
        if (bean.getRecycleStatus() != 1) {
            // Any other status returns without closing the dialog, so the click has no visible
            // effect.
            return;
        }
        dialog.dismiss();
        // The account bean is passed to the recycle screen directly.
        IxneLorRecycleActivity.start(context, bean);
    }

}
