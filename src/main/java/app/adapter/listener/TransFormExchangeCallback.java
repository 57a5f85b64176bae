/*
 * Handles the reply to a game exchange on one row. Success shows an exchange dialog with the game
 * and result, refreshes the activity, and restyles the row's button by result code. Failure shows
 * the dialog with only the message.
 */
package app.adapter.listener;

import app.net.ApiCallback;

import com.a3733.gamebox.adapter.GameTransFormExChangeAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanTransFormExChange;
import com.a3733.gamebox.widget.dialog.TransFormExchangeDialog;
import com.wxyx.gamebox.R;

public class TransFormExchangeCallback extends ApiCallback {

    public final GameTransFormExChangeAdapter.TransFormHolder holder;
    public final BeanGame game;

    public TransFormExchangeCallback(GameTransFormExChangeAdapter.TransFormHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public boolean isCancellable() {
        return false;
    }

    @Override
    public void onSuccess(Object bean) {
        JBeanTransFormExChange result = (JBeanTransFormExChange) bean;
        TransFormExchangeDialog dialog = new TransFormExchangeDialog(holder.adapter.transFormActivity, game, result);
        dialog.show();
        // The code is read from the reply after the dialog is shown and decides the button style
        // below.
        int code = result.getCode();
        holder.adapter.transFormActivity.onRefresh();
        // Codes 1 and 2 give the grey "已兑换" style; any other code, e.g. 0, restores the
        // white-on-theme "兑换" style.
        if (code == 1 || code == 2) {
            holder.tvExChange.setText("已兑换");
            // Colours are ARGB: 0xffaaaaaa is opaque grey and 0xffffffff opaque white.
            holder.tvExChange.setTextColor(0xffaaaaaa);
            holder.tvExChange.setBackgroundResource(R.drawable.shape_gray_radius_6_solid);
        } else {
            holder.tvExChange.setText("兑换");
            holder.tvExChange.setTextColor(0xffffffff);
            holder.tvExChange.setBackgroundResource(R.drawable.shape_gradient_theme_r6);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        TransFormExchangeDialog dialog = new TransFormExchangeDialog(holder.adapter.transFormActivity, msg);
        dialog.show();
    }
}
