package app.adapter.listener;

import com.a3733.gamebox.adapter.IxneLorManageAdapter;
import com.a3733.gamebox.bean.JBeanIxneLorManage;
import com.a3733.gamebox.widget.dialog.IxneLorManageDialog;

/**
 * Holds the row's view holder and bean for IxneLorManageDialog. It overrides no listener method
 * itself.
 */
public class IxneLorManageCallback implements IxneLorManageDialog.OnManageListener {

    public final IxneLorManageAdapter.ViewHolder holder;
    public final JBeanIxneLorManage.DataBean.IxneLorManageBean bean;

    public IxneLorManageCallback(IxneLorManageAdapter.ViewHolder holder, JBeanIxneLorManage.DataBean.IxneLorManageBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

}
