/*
 * Shows a tip dialog with an amount and an action button that opens the SVIP page. The constructor
 * builds the window, inflates the layout and binds the views, so tvText and tvAmount exist only
 * after it returns. setAmoubnt can then be chained on the new dialog. Clicks on the action button
 * and the close button both go to onClick, and both end by dismissing the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.ui.coupon.mine.CouponListActivity;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.net.AppUtils;

public class SvipTipDialog extends Dialog {

    @BindView(R.id.tvText)
    public TextView tvText;
    @BindView(R.id.tvAmount)
    public TextView tvAmount;

    public Activity activity;

    public SvipTipDialog(Activity activity) {
        super(activity);
        this.activity = activity;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(this.activity, R.layout.dialog_speedup_tip, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // setCompoundDrawables draws each drawable at its own bounds, so each 17dp by 1dp bar
        // needs setBounds; without it the bar would have zero size and not show.
        Drawable leftBar = new ColorDrawable(0xffe09d53);
        leftBar.setBounds(0, 0, ViewUtils.dp2px(17.0F)
                , ViewUtils.dp2px(1.0F));
        Drawable rightBar = new ColorDrawable(0xffe09d53);
        rightBar.setBounds(0, 0, ViewUtils.dp2px(17.0F)
                , ViewUtils.dp2px(1.0F));
        tvText.setCompoundDrawables(leftBar, null, rightBar, null);
    }

    @OnClick({R.id.btnAction, R.id.ivClose})
    public void onClick(View view) {
        // Taps that come close together are ignored here, on top of the binding's debouncing
        // listener.
        if (ViewUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnAction:
                // When the host is the coupon list, it is told to refresh on resume before the app
                // leaves for the SVIP page.
                if (activity instanceof CouponListActivity) {
                    ((CouponListActivity) activity).refreshWhenResume();
                }
                AppUtils.openSvip(activity);
                // falls through: the action also closes the dialog
            case R.id.ivClose:
                dismiss();
                break;
        }
    }

    public SvipTipDialog setAmoubnt(String amount) {
        tvAmount.setText(amount);
        return this;
    }
}
