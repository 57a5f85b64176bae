/*
 * Runs the gift-center search when the keyboard's search action is pressed, and lets other editor
 * actions pass through.
 */
package app.ui.gift.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.a3733.gamebox.ui.gift.GiftCenterHomeActivity;

public class GiftSearchEditorListener implements TextView.OnEditorActionListener {
    public final GiftCenterHomeActivity activity;

    public GiftSearchEditorListener(GiftCenterHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            // Returning false lets the system handle the other actions as usual.
            return false;
        }

        activity.search();
        // Returning true consumes the search action after running the search.
        return true;
    }
}
