/*
 * Shows the check-in success message with one action button and a close icon, and offers the SVIP
 * page from the message or the button until the reward is marked as claimed. setMsg must run after
 * construction to set the text, the button label and the claimed flag that onClick reads.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.net.AppUtils;

public class ClockInSuccessDialog extends Dialog {

    @BindView(R.id.tvMsg)
    public TextView tvMsg;
    @BindView(R.id.tvCommit)
    public TextView tvCommit;

    public Activity activity;
    /**
     * Set only by setMsg; while false, a tap on the message or the button opens the SVIP page.
     */
    public boolean claimed;

    public ClockInSuccessDialog(Activity activity) {
        super(activity);
        this.activity = activity;

        // Must come before setContentView, because Android only accepts window features before
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = View.inflate(activity, R.layout.dialog_clock_in_success, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        ButterKnife.bind(this, view);
        setCancelable(true);
    }

    @OnClick({R.id.ivClose, R.id.tvCommit, R.id.tvMsg})
    public void onClick(View view) {
        // A rapid repeat tap is ignored entirely and leaves the dialog open.
        if (ViewUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.tvMsg:
                // Once the reward is claimed, the message text does nothing: the return skips
                // dismiss, so the dialog stays up.
                if (claimed) return;
                AppUtils.openSvip(activity, 101);
                break;
            case R.id.tvCommit:
                if (!claimed) AppUtils.openSvip(activity, 101);
                break;
            case R.id.ivClose:
                break;
            default:
                return;
        }
        dismiss();
    }

    public void setMsg(CharSequence dialogMsg, boolean claimed) {
        this.claimed = claimed;
        if (claimed) {
            tvMsg.setText(dialogMsg);
            tvCommit.setText("开心收下");
        } else {
            // Html.fromHtml treats raw newlines as spaces, so they become br tags to keep the
            // caller's line breaks; a null dialogMsg throws a NullPointerException here.
            dialogMsg = dialogMsg.toString().replace("\n","<br>");
            tvMsg.setText(Html.fromHtml(dialogMsg + "<br><font color=#FF7554>开通SVIP【额外】金币+88</font>"));
            tvCommit.setText("立即开通");
        }
    }
}
