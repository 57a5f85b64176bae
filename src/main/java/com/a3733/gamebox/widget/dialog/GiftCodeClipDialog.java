/*
 * Shows a tip and a code. When the copy button is tapped, it copies the code to the clipboard,
 * confirms with a toast and closes. The content is set from a layout id and bound with the dialog
 * itself as the view root, so setTip and setCode work any time after construction.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wxyx.gamebox.R;

import app.net.AppUtils;
import app.util.SystemUtil;
import app.util.ToastUtil;

public class GiftCodeClipDialog extends Dialog {

    public Activity activity;

    @BindView(R.id.tvTip)
    public TextView tvTip;
    @BindView(R.id.tvCode)
    public TextView tvCode;


    public GiftCodeClipDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_gift_code_copy);
        //noinspection ConstantConditions
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);
        // Binding must come after setContentView, because the fields are looked up in the dialog's
        // content.
        ButterKnife.bind(this, this);
        setCancelable(true);
    }


    @OnClick({R.id.btnCopy})
    public void onClick(View v) {
        if (AppUtils.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.btnCopy) {
            // Surrounding whitespace is trimmed before copying, so " 1234 " lands on the clipboard
            // as "1234".
            String code = tvCode.getText().toString().trim();
            SystemUtil.copyToClipboard(activity, code);
            ToastUtil.showToast(activity, "复制成功");
            dismiss();
        }
    }

    public void setTip(CharSequence tip) {
        tvTip.setText(tip);
    }

    public void setCode(CharSequence code) {
        tvCode.setText(code);
    }
}
