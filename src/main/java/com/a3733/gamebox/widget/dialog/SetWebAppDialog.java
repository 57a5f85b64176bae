/*
 * Edits a stored web app address. The field opens with the saved test address if there is one,
 * otherwise the main one, and commit writes the entry back as the test address. Commit does
 * nothing until setOnChoose supplies a listener. A successful commit closes both the dialog and
 * the activity that opened it. A debug control swaps the dialog for DebugActivity.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.ui.etc.DebugActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.util.ActivityUtils;

import app.session.SettingsStore;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SetWebAppDialog extends BaseDialog {

    @BindView(R.id.edtUrl)
    public EditText edtUrl;
    @BindView(R.id.btnCancel)
    public Button btnCancel;
    @BindView(R.id.btnCommit)
    public Button btnCommit;
    @BindView(R.id.btnDebug)
    public TextView btnDebug;

    /**
     * Has no methods. Commit runs only while one is set.
     */
    public interface OnChooseListener {

    }

    /**
     * Null by default, and then the commit button does nothing; only whether it is set is checked.
     */
    public OnChooseListener mListener;

    public SetWebAppDialog(Activity activity) {
        super(activity);

        // The constructor already uses the views here, so they must be bound by the time the base
        // constructor returns.
        String webAppUrl = SettingsStore.INSTANCE.prefs.getString("web_app_url", "");
        String webAppUrlTest = SettingsStore.INSTANCE.prefs.getString("web_app_url_test", "");

        // The test address wins when it is non-empty: an empty test address with main address X
        // shows X, and test address T shows T.
        String url = !TextUtils.isEmpty(webAppUrlTest) ? webAppUrlTest : webAppUrl;

        edtUrl.setText(url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_web_app;
    }

    @Override
    public String getDialogTitle() {
        return "设置";
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        RxView.clicks(btnCommit).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mListener != null) {
                    String url = getString(edtUrl);
                    if (isEmpty(url)) {
                        edtUrl.setError("请输入地址");
                        edtUrl.requestFocus();
                    } else {
                        String value = TextUtils.isEmpty(url) ? null : url;
                        SharedPreferences.Editor editor = SettingsStore.INSTANCE.prefs.edit();
                        // Only the test key is written; the main address stays as it was. apply
                        // saves in the background and returns no result.
                        editor.putString("web_app_url_test", value);
                        editor.apply();
                        dismiss();
                        // 关闭打开此对话框的页面
                        activity.finish();
                    }
                }
            }
        });

        RxView.clicks(btnCancel).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });

        RxView.clicks(btnDebug).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Dismisses the dialog first, so it is gone before the debug screen starts.
                dismiss();
                ActivityUtils.startActivity(activity, DebugActivity.class);
            }
        });
    }

    /**
     * Returns this, so the call can be chained after the constructor.
     */
    public SetWebAppDialog setOnChoose(OnChooseListener listener) {
        mListener = listener;
        return this;
    }

}
