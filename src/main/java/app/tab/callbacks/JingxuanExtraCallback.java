/*
 * Handles the extra index config requested after the Jingxuan tab's first page. It passes the data
 * to the index config store with the fragment's activity and false. A null data block and any
 * failure are ignored.
 */
package app.tab.callbacks;

import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.sjw.tabfragment.childfragment.TabJingxuanSjwFragment;

import app.net.ApiCallback;
import app.session.IndexConfigStore;

public class JingxuanExtraCallback extends ApiCallback {

    public final TabJingxuanSjwFragment fragment;

    public JingxuanExtraCallback(TabJingxuanSjwFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanIndexExtra baseBean = (JBeanIndexExtra) result;
        JBeanIndexExtra.DataBean data = baseBean.getData();
        if (null != data) {
            IndexConfigStore.INSTANCE.applyConfigs(fragment.activity, data, false);
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
    }
}
