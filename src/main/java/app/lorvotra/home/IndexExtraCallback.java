/*
 * Applies extra home index settings from a server reply. The config store receives the whole data
 * block, and the tab theme manager receives its configs. Failures are ignored.
 */
package app.lorvotra.home;

import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.ui.lorvotra.MainHomeRecommendFragment;

import app.net.ApiCallback;
import app.session.IndexConfigStore;
import app.session.TabThemeManager;

public class IndexExtraCallback extends ApiCallback {
   public final MainHomeRecommendFragment fragment;

   public IndexExtraCallback(MainHomeRecommendFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onSuccess(Object o) {
      JBeanIndexExtra extraBean = (JBeanIndexExtra) o;
      JBeanIndexExtra.DataBean data = extraBean.getData();
      // With no data block, neither the config store nor the theme manager is called.
      if (data != null) {
         IndexConfigStore.INSTANCE.applyConfigs(fragment.activity, data, false);
         TabThemeManager.INSTANCE.applyConfigs(data.getConfigs());
      }
   }

   @Override
   public void onFailure(int code, String msg) { 
   }
}
