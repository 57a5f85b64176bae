/*
 * Handles editor actions from the search box. Every action hides the quick-search panel. The
 * unspecified and search actions are consumed and may run a search with "1"; any other action is
 * left to the text view.
 */
package app.tab.callbacks;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.a3733.gamebox.sjw.tabfragment.childfragment.SearchSjwActivity;

import app.util.LogUtil;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchSjwActivity activity;

    public SearchEditorActionListener(SearchSjwActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        LogUtil.debug(activity.className, "actionId=" + actionId + ", event=" + event);
        activity.layoutQuickSearch.setVisibility(View.GONE);
        switch (actionId) {
            // Only an Enter key press (or a soft Enter without a key event) searches, but the
            // action is consumed either way.
            case EditorInfo.IME_ACTION_UNSPECIFIED:
                if (event == null || (event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    activity.performSearch("1");
                }
                return true;
            // The search action always runs the search, whatever key event comes with it.
            case EditorInfo.IME_ACTION_SEARCH:
                activity.performSearch("1");
                return true;
        }

        // Returning false lets the text view apply its default handling to other actions, such as
        // done or next.
        return false;
    }
}
