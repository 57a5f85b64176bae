/*
 * Applies the extra index configuration from the response, first to IndexConfigStore using the
 * fragment's activity, then to TabThemeManager. Failures are ignored.
 */
package app.gamebox.index.callback;

import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.ui.index.TabJingxuanFragment;

import app.net.ApiCallback;
import app.session.IndexConfigStore;
import app.session.TabThemeManager;

/**
 * 精选 extra 数据回调
 *
 */
public class JingxuanDataCallback extends ApiCallback<JBeanIndexExtra> {

    public final TabJingxuanFragment fragment;

    public JingxuanDataCallback(TabJingxuanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JBeanIndexExtra bean) {
        JBeanIndexExtra.DataBean data = bean.getData();
        // A null data block skips both stores, so this call leaves them untouched.
        if (data != null) {
            IndexConfigStore.INSTANCE.applyConfigs(fragment.activity, data, false);
            TabThemeManager.INSTANCE.applyConfigs(data.getConfigs());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}
