package account.callbacks;

import android.view.View;

import cn.melsavio.libraries.util.CommonPopupWindowUtils;

import com.a3733.gamebox.ui.account.LoginActivity;

/**
 * Wires the inflated login history popup: saved accounts list and "delete all".
 */
public class LoginPopupItemListener implements CommonPopupWindowUtils.ChildViewListener {

    public final LoginActivity activity;

    public LoginPopupItemListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildView(View view, int layoutResId) {
        LoginActivity.initUserLoginPopup(activity, view);
    }
}
