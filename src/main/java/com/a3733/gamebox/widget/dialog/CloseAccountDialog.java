/*
 * Confirms closing the account with a checkbox, a security-code field, a get-code button and
 * confirm and cancel actions. Confirm and cancel taps pass through RxView streams throttled to 500
 * ms into consumer objects that receive this dialog, and the get-code button is initialised with a
 * function object that receives the dialog and the activity. The caller's listener is set through
 * a chaining setter and kept in a public field that those objects can reach.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.widget.GetCodeButton;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.dialog.listener.CloseAccountCodeFunction;
import app.dialog.listener.CloseAccountConfirmConsumer;
import app.dialog.listener.CloseAccountDismissConsumer;

import java.util.concurrent.TimeUnit;

public class CloseAccountDialog extends Dialog {
    @BindView(R.id.cbCheck)
    public CheckBox cbCheck;
    @BindView(R.id.etSecurityCode)
    public EditText etSecurityCode;
    @BindView(R.id.btnGetCode)
    public GetCodeButton btnGetCode;
    @BindView(R.id.tvSureClose)
    public TextView tvSureClose;
    @BindView(R.id.tvCancelClose)
    public TextView tvCancelClose;

    public CloseAccountListener closeAccountListener;

    public CloseAccountDialog(Activity activity) {
        super(activity);

        // Requested before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(activity, R.layout.dialog_close_account, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // Both 60 and the function are handed to GetCodeButton.init unchanged.
        btnGetCode.init(60, new CloseAccountCodeFunction(this, activity));

        // throttleFirst passes the first click and drops the rest for 500 ms: taps at 0, 200 and
        // 600 ms yield two events, at 0 and 600.
        RxView.clicks(tvSureClose)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new CloseAccountConfirmConsumer(this));

        RxView.clicks(tvCancelClose)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new CloseAccountDismissConsumer(this));

    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public CloseAccountDialog setOnICloseAccountListener(CloseAccountListener closeAccountListener) {
        this.closeAccountListener = closeAccountListener;
        return this;
    }

    public interface CloseAccountListener {
        void closeAccountImmed(String code);
    }
}
