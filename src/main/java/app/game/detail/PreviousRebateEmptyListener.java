/*
 * Puts the text HMEmptyLayout supplies for its error state and for its empty state into the same
 * TextView passed in, so both messages appear in one place.
 */
package app.game.detail;

import android.widget.TextView;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.ui.game.PreviousRebateActivity;

public class PreviousRebateEmptyListener implements HMEmptyLayout.TextListener {
    public final TextView textView;

    public PreviousRebateEmptyListener(PreviousRebateActivity activity, TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onErrorText(String msg) {
        textView.setText(msg);
    }

    @Override
    public void onEmptyText(String msg) {
        textView.setText(msg);
    }
}
