/*
 * Checks the recycle dialog before submitting. The server field is required only when a player is
 * set and needs a game area, and a security code is then required as well. When both pass, the
 * dialog's recycle listener receives the area, server, code, secret and role name.
 */
package app.dialog.listener;

import android.text.TextUtils;

import com.a3733.gamebox.widget.dialog.TradeRecycleDialog;

import app.text.TextBuilder;

import io.reactivex.functions.Consumer;

public class TradeRecycleSubmitConsumer implements Consumer<Object> {

    private final TradeRecycleDialog dialog;

    public TradeRecycleSubmitConsumer(TradeRecycleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        String server = TextBuilder.textOf(dialog.edtServer);
        // For example, with no player, or with a player that does not need a game area, an empty
        // server passes this check.
        if (dialog.player != null && dialog.player.isNeedGameArea() && TextUtils.isEmpty(server)) {
            dialog.edtServer.requestFocus();
            dialog.edtServer.setError("请输入主要区服");
            return;
        }

        String code = TextBuilder.textOf(dialog.etSecurityCode);
        if (!TextUtils.isEmpty(code)) {
            String secret = TextBuilder.textOf(dialog.edtSecret);
            String roleName = TextBuilder.textOf(dialog.edtRoleName);
            if (dialog.recycleListener != null) {
                // The first argument is always true here, and secret and role name may be empty.
                dialog.recycleListener.onRecycle(true, dialog.area, server, code, secret, roleName);
            }
        } else {
            dialog.etSecurityCode.requestFocus();
            dialog.etSecurityCode.setError("请输入验证码");
        }
    }
}
