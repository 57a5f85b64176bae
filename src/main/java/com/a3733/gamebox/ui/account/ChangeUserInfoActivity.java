/*
 * Lets the signed-in user change their nickname. onCreate fills the field from the current
 * account, then subscribes to throttled clicks on the confirm button. Each accepted click checks
 * the trimmed nickname, shows a loading dialog and sends the name through GameBoxApi with a
 * ChangeUserInfoCallback bound to this activity. onUserInfoChanged dismisses that dialog.
 */
package com.a3733.gamebox.ui.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.BaseActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.net.GameBoxApi;
import app.session.AccountManager;

import account.callbacks.ChangeUserInfoCallback;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ChangeUserInfoActivity extends BaseActivity {

    @BindView(R.id.etNickname)
    public EditText etNickname;
    @BindView(R.id.btnOk)
    public Button btnOk;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_change_userinfo;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("修改资料");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BeanUser currentUser = AccountManager.instance.getCurrentUser();
        // With no current user the field starts empty, and the user must type a nickname before a
        // submit passes validation.
        if (currentUser != null) {
            etNickname.setText(currentUser.getNickname());
        }

        RxView.clicks(btnOk)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        String nickname = getTrimmedText(etNickname);
                        // A nickname made only of spaces trims to empty and is refused here.
                        if (TextUtils.isEmpty(nickname)) {
                            etNickname.requestFocus();
                            etNickname.setError("昵称不能为空");
                            return;
                        }

                        ViewUtils.showLoading(activity, "请稍等……");
                        GameBoxApi.instance.changeNickname(nickname, activity,
                                new ChangeUserInfoCallback(ChangeUserInfoActivity.this));
                    }
                });
    }

    /**
     * The nickname request answered: the loading dialog goes before the new user is stored.
     */
    public static void onUserInfoChanged(ChangeUserInfoActivity owner) {
        ViewUtils.dismissLoading();
    }
}
