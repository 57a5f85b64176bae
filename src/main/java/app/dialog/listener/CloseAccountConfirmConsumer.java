/*
 * Checks the close-account dialog when its confirm action fires: the acknowledgement box must be
 * checked and the security code non-empty before the dialog's listener receives the code.
 */
package app.dialog.listener;

import android.text.TextUtils;

import com.a3733.gamebox.widget.dialog.CloseAccountDialog;

import app.text.TextBuilder;

import io.reactivex.functions.Consumer;

import app.util.ToastUtil;

public class CloseAccountConfirmConsumer implements Consumer<Object> {

    private final CloseAccountDialog dialog;

    public CloseAccountConfirmConsumer(CloseAccountDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        // An unchecked box stops here with a toast, before the code field is read at all.
        if (dialog.cbCheck.isChecked()) {
            String code = TextBuilder.textOf(dialog.etSecurityCode);
            if (!TextUtils.isEmpty(code)) {
                // With no listener set, a valid code is dropped without any message.
                if (dialog.closeAccountListener != null) {
                    dialog.closeAccountListener.closeAccountImmed(code);
                }
            } else {
                dialog.etSecurityCode.requestFocus();
                dialog.etSecurityCode.setError("请输入验证码");
            }
        } else {
            ToastUtil.showToast(dialog.getContext(), "请详看提示信息，并勾选“我知道了”");
        }
    }
}
