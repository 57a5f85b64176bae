/*
 * A form for naming the player an account is sold to. Every edit of etUserName disables the commit
 * button and sends the trimmed name to api/user/checkUserInfo. Only a reply for the text still in
 * the field changes the screen. A success enables commit and shows the user's avatar and name. A
 * failure with a message shows an error panel. Commit hands the name to showSellerNotice on the
 * live AccountSaleSecActivity, if there is one. The screen publishes itself in the static instance
 * while it is alive.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.bean.JBeanAccountInfo;
import com.a3733.gamebox.ui.BaseActivity;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.ToastUtil;
import app.util.ActivityUtils;
import app.image.ImageLoader;

import app.net.GameBoxApi;
import app.net.ApiCallback;

import java.util.LinkedHashMap;

public class AccountSaleDesignatedUserActivity extends BaseActivity {

    /**
     * The screen created most recently; it is set in onCreate and cleared in onDestroy.
     */
    public static AccountSaleDesignatedUserActivity instance;
    @BindView(R.id.viewStatusBar)
    public View viewStatusBar;

    @BindView(R.id.etUserName)
    public EditText etUserName;

    @BindView(R.id.llError)
    public LinearLayout llError;
    @BindView(R.id.llUserInfo)
    public LinearLayout llUserInfo;
    @BindView(R.id.tvMsg)
    public TextView tvMsg;
    @BindView(R.id.tvUserNameNoExit)
    public TextView tvUserNameNoExit;

    @BindView(R.id.tvUserName)
    public TextView tvUserName;
    @BindView(R.id.ivIcon)
    public ImageView ivIcon;

    @BindView(R.id.btnCommit)
    public Button btnCommit;

    @OnClick(R.id.btnCommit)
    public void onClick(View view) {
        // Fast repeated taps are dropped.
        if (ViewUtils.isFastClick())
            return;

        if (view.getId() == R.id.btnCommit) {
            String userName = getTrimmedText(etUserName);
            if (TextUtils.isEmpty(userName)) {
                ToastUtil.showToast(this, "请填写指定玩家用户名");
                return;
            }

            // If that screen is not alive, the tap does nothing.
            AccountSaleSecActivity secActivity = AccountSaleSecActivity.instance;
            if (secActivity != null) {
                secActivity.showSellerNotice(activity, userName);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_sale_designated_user;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        ((TextView) toolbar.findViewById(R.id.tvTitle)).setText("指定玩家出售");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.setStatusBarDarkIcons(activity, true);

        instance = this;

        // The spacer view is resized to the status bar height, so the content below it is not
        // covered.
        if (statusBarApplied) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewStatusBar.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = ViewUtils.getStatusBarHeight(getResources());
            }
            viewStatusBar.setLayoutParams(layoutParams);
        }

        // Commit stays off until a lookup for the current text succeeds.
        btnCommit.setEnabled(false);

        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lookup is sent on every edit, including when the trimmed name is empty.
                String userName = getTrimmedText(etUserName);
                // The new text is unconfirmed until its own lookup succeeds.
                btnCommit.setEnabled(false);

                GameBoxApi api = GameBoxApi.instance;
                ApiCallback callback = new ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // Replies for older text are ignored, so an out-of-order reply cannot
                        // enable commit for a name that is no longer shown. For example, if "ab"
                        // is typed and then "abc", a late reply for "ab" is dropped.
                        if (!userName.equals(getTrimmedText(etUserName)))
                            return;
                        JBeanAccountInfo jBeanAccountInfo = (JBeanAccountInfo) result;
                        btnCommit.setEnabled(true);
                        llError.setVisibility(View.GONE);

                        // A success with no data still enables commit, but the user card stays
                        // hidden.
                        if (jBeanAccountInfo.getData() != null) {
                            llUserInfo.setVisibility(View.VISIBLE);
                            ImageLoader.displaySmall(activity, jBeanAccountInfo.getData().getAvatar(), ivIcon);
                            tvUserName.setText(jBeanAccountInfo.getData().getUserName());
                        } else {
                            llUserInfo.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (!userName.equals(getTrimmedText(etUserName)))
                            return;
                        btnCommit.setEnabled(false);
                        llUserInfo.setVisibility(View.GONE);
                        // The error panel appears only when the server sent a message; an empty
                        // message hides both panels.
                        if (!TextUtils.isEmpty(msg)) {
                            llError.setVisibility(View.VISIBLE);
                            tvUserNameNoExit.setText(userName);
                            tvMsg.setText(msg);
                        } else {
                            llError.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public boolean isCancellable() {
                        return false;
                    }
                };
                // Look up the entered user name on the server
                LinkedHashMap<String, String> params = api.buildCommonParams();
                params.put("username", userName);
                api.execute(activity, callback, JBeanAccountInfo.class,
                        api.buildRequest("api/user/checkUserInfo", params, api.isDebug, true));
            }
        });
    }

    @Override
    public void onDestroy() {
        // Only this screen clears the reference, so a newer instance that has already replaced it
        // stays published.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
