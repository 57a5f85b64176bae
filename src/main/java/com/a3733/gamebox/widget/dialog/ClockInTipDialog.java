/*
 * Presents a non-cancelable tip about extra check-in gold with a title, image, message, opt-out
 * checkbox and two buttons whose labels and callbacks the caller supplies. Each button tap runs
 * the caller's listener, then records the checkbox state, then closes the dialog. The setters
 * check for null view fields, which become null once the binding has been cleared.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.session.SettingsStore;
import app.text.TextBuilder;

public class ClockInTipDialog extends Dialog {

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvMsg)
    public TextView tvMsg;
    /**
     * The image and checkbox ids come from com.mobile.auth.R rather than the app's R class, so the
     * layout must use those ids.
     */
    @BindView(com.mobile.auth.R.id.image)
    public ImageView image;
    @BindView(R.id.btnCancel)
    public TextView btnCancel;
    @BindView(R.id.btnCommit)
    public TextView btnCommit;
    @BindView(com.mobile.auth.R.id.checkbox)
    public CheckBox checkbox;

    /**
     * Either listener may stay null; onClick then only saves the checkbox state and dismisses.
     */
    public View.OnClickListener cancelListener, positiveListener;

    public ClockInTipDialog(Activity activity) {
        super(activity);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = View.inflate(activity, R.layout.dialog_clock_in_tip, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        ButterKnife.bind(this, view);
        // The back key and outside taps don't close it; a button tap or a direct dismiss call
        // does.
        setCancelable(false);

        // Default message, replaced by any later setMsg call.
        tvMsg.setText(Html.fromHtml("每天签到额外<font color=#FE4A55>+88金币</font>"));
    }

    @OnClick({R.id.btnCancel, R.id.btnCommit})
    public void onClick(View view) {
        if (ViewUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.btnCancel:
                if (cancelListener != null) cancelListener.onClick(view);
                break;
            case R.id.btnCommit:
                if (positiveListener != null) positiveListener.onClick(view);
                break;
            default:
                // Unknown ids return before saving or dismissing.
                return;
        }
        // Runs after the listener, so a listener that reads the stored flag still sees its earlier
        // value.
        saveCheckState();
        dismiss();
    }

    /**
     * Only a checked box writes anything: the key "clock_in_tips" set to true, passed to
     * TextBuilder with the SettingsStore prefs. An unchecked box leaves any earlier true in place,
     * so nothing here turns the flag back off.
     */
    public final void saveCheckState() {
        if (checkbox.isChecked()) {
            TextBuilder.putBoolean(SettingsStore.INSTANCE.prefs, "clock_in_tips", true);
        }
    }

    public void setTvTitle(CharSequence msg) {
        if (tvTitle != null) {
            tvTitle.setText(msg);
            // The title is forced visible whenever it is set, whatever visibility the layout gave
            // it.
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    public void setMsg(CharSequence msg) {
        if (tvMsg != null)
            tvMsg.setText(msg);
    }

    public void setCheckBox(boolean checked) {
        if (checkbox != null)
            checkbox.setChecked(checked);
    }

    public void setImage(int resId) {
        if (image != null)
            image.setImageResource(resId);
    }

    /**
     * After unbind the label is skipped, but the listener is stored regardless.
     */
    public void setCancelBtn(CharSequence msg, View.OnClickListener cancelListener) {
        if (btnCancel != null)
            btnCancel.setText(msg);
        this.cancelListener = cancelListener;
    }

    public void setPositiveBtn(CharSequence msg, View.OnClickListener positiveListener) {
        if (btnCommit != null)
            btnCommit.setText(msg);
        this.positiveListener = positiveListener;
    }

}
