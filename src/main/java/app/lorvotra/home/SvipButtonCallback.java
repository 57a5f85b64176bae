/*
 * Refreshes the stored account balance from a balance reply. The user object returned by that
 * update decides whether the SVIP button is shown.
 */
package app.lorvotra.home;

import android.view.View;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBalance;
import com.a3733.gamebox.ui.lorvotra.MainHomePageFragment;

import app.net.ApiCallback;
import app.session.AccountManager;

public class SvipButtonCallback extends ApiCallback {
           public final MainHomePageFragment fragment;

           public SvipButtonCallback(MainHomePageFragment fragment) {
              this.fragment = fragment;
           }

           @Override
           public void onSuccess(Object o) {
              JBeanBalance jBeanBalance = (JBeanBalance) o;
              BeanUser user = AccountManager.instance.updateBalance(jBeanBalance.getData());
              // The button is hidden only for a known SVIP user. Both a null user and a non-SVIP
              // user leave it visible.
              if (user != null && user.getIsSvip()) {
                 fragment.ivSvipBtn.setVisibility(View.GONE);
              } else {
                 fragment.ivSvipBtn.setVisibility(View.VISIBLE);
              }
           }

           /**
            * On failure the button keeps its current visibility.
            */
           @Override
           public void onFailure(int errCode, String msg) {

           }
        }
