/*
 * Applies the home page's extra configuration. A reply with data passes it to the index config
 * store and its configs to the tab theme manager. A null data block or a failure changes nothing.
 */
package app.lorvotra.home;

import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.ui.lorvotra.MainHomePageFragment;

import app.net.ApiCallback;
import app.session.IndexConfigStore;
import app.session.TabThemeManager;

public class HomeExtraCallback extends ApiCallback {
    public final MainHomePageFragment fragment;

    public HomeExtraCallback(MainHomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    public void onSuccess(Object data) {
        JBeanIndexExtra.DataBean extraConfig = ((JBeanIndexExtra) data).getData();
        if (extraConfig != null) {
            IndexConfigStore.INSTANCE.applyConfigs(
                    fragment.activity, extraConfig, false);
            TabThemeManager.INSTANCE.applyConfigs(extraConfig.getConfigs());
        }
    }
}
