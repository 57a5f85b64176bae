/*
 * Shows a message in a non-cancelable dialog with a transparent background; the user closes it
 * with its confirm button.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

/**
 * 获得游戏币
 */
public class GetGoldCoinsDialog extends Dialog {

    @BindView(R.id.tvMsg)
    public TextView tvMsg;

    public GetGoldCoinsDialog(Activity activity) {
        super(activity);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_get_gold_coins, null);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setContentView(view);
        ButterKnife.bind(this, view);
        setCancelable(false);
    }

    public void setMsg(CharSequence msg) {
        // Skips the update when the message view is not bound, instead of throwing.
        if (tvMsg != null)
            tvMsg.setText(msg);
    }

    @OnClick({R.id.btnCommit})
    public void onClick(View v) {
        // Returns early whenever ViewUtils.isFastClick() is true, on top of the debouncing
        // listener that the binding installs.
        if (ViewUtils.isFastClick()) return;
        int id = v.getId();
        // The id check limits the handler to btnCommit, even though it accepts any view.
        if (id == R.id.btnCommit) {
            this.dismiss();
        }
    }
}
