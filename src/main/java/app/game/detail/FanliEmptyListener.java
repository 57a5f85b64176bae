/*
 * Sends the message an HMEmptyLayout reports for both its error state and its empty state into the
 * one TextView given at construction, so both states show their text in the same place.
 */
package app.game.detail;

import android.widget.TextView;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.ui.game.GameDetailFanliItemFragment;

public class FanliEmptyListener implements HMEmptyLayout.TextListener {
    public final TextView textView;

    public FanliEmptyListener(GameDetailFanliItemFragment fragment, TextView textView) {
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
