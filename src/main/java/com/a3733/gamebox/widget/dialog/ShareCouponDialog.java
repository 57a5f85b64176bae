/*
 * Builds a confirm dialog in code: a white panel with 8 dp rounded corners, a centred message and
 * a row of two equal buttons made by ConfirmDialog.button. Cancel only closes the dialog. Confirm
 * closes it and then calls onConfirm with the tapped view, if one was given.
 */
package com.a3733.gamebox.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import cn.melsavio.libraries.util.ConfirmDialog;

/**
 * Asks whether to share a coupon: cancel closes it, confirm closes it and runs the given action.
 */
public class ShareCouponDialog extends AppCompatDialog {

    public TextView tvCancel;
    public TextView tvConfirm;

    public ShareCouponDialog(Context context, CharSequence message, final View.OnClickListener onConfirm) {
        super(context);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets only the rounded white panel show, not the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);

        TextView tvMessage = new TextView(context);
        tvMessage.setText(message);
        tvMessage.setTextColor(0xFF333333);
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvMessage.setGravity(Gravity.CENTER);
        tvMessage.setPadding(dp(20), dp(24), dp(20), dp(24));
        // The message is fixed at 270 dp wide, which sets the panel's width; the button row shares
        // it.
        root.addView(tvMessage, new LinearLayout.LayoutParams(dp(270), ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        tvCancel = ConfirmDialog.button(getContext(), "取消", 0xFF999999);
        tvConfirm = ConfirmDialog.button(getContext(), "分享", 0xFFFF8C00);
        // Zero width with weight 1 gives each button half the row at 46 dp high.
        buttons.addView(tvCancel, new LinearLayout.LayoutParams(0, dp(46), 1));
        buttons.addView(tvConfirm, new LinearLayout.LayoutParams(0, dp(46), 1));
        root.addView(buttons);
        setContentView(root);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before onConfirm runs, so the action starts with the dialog
                // already gone.
                dismiss();
                if (onConfirm != null) {
                    onConfirm.onClick(v);
                }
            }
        });
    }

    /**
     * A Dialog has no resources of its own, so the display metrics come through getContext().
     */
    public final int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }
}
