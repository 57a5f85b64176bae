/*
 * Leads from the management dialog toward selling an account. When the account may be sold, the
 * dialog closes and requestIxneLorManage is called with the same dialog, context and account.
 */
package app.dialog.listener;

import android.content.Context;

import com.a3733.gamebox.bean.JBeanIxneLorManage;
import com.a3733.gamebox.widget.dialog.IxneLorManageDialog;

import io.reactivex.functions.Consumer;

public class IxneLorSellClickConsumer implements Consumer<Object> {

    private final IxneLorManageDialog dialog;
    private final JBeanIxneLorManage.DataBean.IxneLorManageBean bean;
    private final Context context;

    public IxneLorSellClickConsumer(IxneLorManageDialog dialog, JBeanIxneLorManage.DataBean.IxneLorManageBean bean, Context context) {
        this.dialog = dialog;
        this.bean = bean;
        this.context = context;
    }

    @Override
    public void accept(Object o) throws Exception {
        // only status 1 allows selling
        if (bean.getSellStatus() != 1) {
            // Other statuses return with the dialog still open and nothing requested.
            return;
        }
        dialog.dismiss();
        IxneLorManageDialog.requestIxneLorManage(dialog, context, bean);
    }
}
