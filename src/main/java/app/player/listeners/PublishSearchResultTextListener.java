/*
 * Routes the empty layout's error and empty messages into one TextView, so both states show their
 * text in the same place.
 */
package app.player.listeners;

import android.widget.TextView;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.ui.player.PublishSearchResultFragment;

public class PublishSearchResultTextListener implements HMEmptyLayout.TextListener {
    public final TextView textView;

    public PublishSearchResultTextListener(PublishSearchResultFragment fragment, TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onErrorText(String text) {
        textView.setText(text);
    }

    @Override
    public void onEmptyText(String text) {
        textView.setText(text);
    }
}
