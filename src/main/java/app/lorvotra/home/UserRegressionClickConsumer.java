/*
 * Click handler for the returning-user image. For a logged-in user it shows a loading indicator
 * and asks the server whether the user qualifies as returning. On a positive answer it opens the
 * comeback dialog, filled with the reply's data.
 */
package app.lorvotra.home;

import com.a3733.gamebox.bean.JBeanUserRegression;
import com.a3733.gamebox.ui.lorvotra.MainHomePageFragment;
import com.a3733.gamebox.widget.dialog.OldUserComeBackDialog;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import common.ui.ViewUtils;
import io.reactivex.functions.Consumer;

public class UserRegressionClickConsumer implements Consumer<Object> {

      public final MainHomePageFragment fragment;

      public UserRegressionClickConsumer(MainHomePageFragment fragment) {
         this.fragment = fragment;
      }

      @Override
      public void accept(Object object) throws Exception {
         // A logged-out user gets no feedback; the click is dropped without a request.
         if (AccountManager.instance.isLoggedIn()) {
            ViewUtils. showLoading(fragment.activity, "请稍等……");
            GameBoxApi.instance.checkRegression(fragment.activity, new ApiCallback() {
               @Override
               public void onSuccess(Object o) {
                  JBeanUserRegression userRegression = (JBeanUserRegression) o;
                  ViewUtils. dismissLoading();
                  JBeanUserRegression.DataBean dataBean = userRegression.getData();
                  // A null data block or a negative answer ends with only the indicator dismissed
                  // and no dialog shown.
                  if (dataBean != null && dataBean.isRegression()) {
                     OldUserComeBackDialog dialog = new OldUserComeBackDialog(fragment.activity);
                     dialog.initData(dataBean);
                     dialog.show();
                  }
               }
               // The indicator is dismissed here too, so it does not stay on screen after a failed
               // check.
               @Override
               public void onFailure(int errCode, String msg) {
                  ViewUtils. dismissLoading();
               }
            });
         }
      }
   }
