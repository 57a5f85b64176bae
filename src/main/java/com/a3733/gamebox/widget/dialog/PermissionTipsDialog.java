/*
 * Shows a titleless tips dialog that cannot be cancelled and has one button. Tapping the button
 * writes false under the key show_permission_tips in SettingsStore's prefs, tells an optional
 * listener, then dismisses the dialog. PermissionTipsDialog_ViewBinding attaches the click
 * handler, and setOnPermissionChoose returns the dialog so the call can be chained.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.session.SettingsStore;

import app.text.TextBuilder;

public class PermissionTipsDialog extends Dialog {

    public PermissionTipsDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_permission_tips, null);
        setContentView(view);

        // Back presses do not close the dialog, so the button is the user's way out.
        setCancelable(false);
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.btnGotIt})
    public void onClick(View view) {
        // A second tap that arrives too soon after the first is dropped before any state is
        // written.
        if (ViewUtils.isFastClick()) {
            return;
        }

        if (view.getId() == R.id.btnGotIt) {
            TextBuilder.putBoolean(SettingsStore.INSTANCE.prefs, "show_permission_tips", false);
            if (mListener != null) {
                // isAgree is always true here, so this handler never reports a refusal.
                mListener.onChoose(true);
            }
            dismiss();
        }
    }

    public PermissionChooseListener mListener;
    public PermissionTipsDialog setOnPermissionChoose(PermissionChooseListener listener) {
        mListener = listener;
        return this;
    }

    public interface PermissionChooseListener {
        void onChoose(boolean isAgree);
    }
}
