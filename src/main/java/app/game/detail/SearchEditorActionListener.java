package app.game.detail;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.a3733.gamebox.ui.game.SearchActivity;

import app.util.LogUtil;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    private final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        LogUtil.debug(activity.tag,
                "actionId=" + actionId + ", event=" + event);
        // The quick-search list is hidden on every editor action, even unhandled ones.
        activity.layoutQuickSearch.setVisibility(View.GONE);
        switch (actionId) {
            // IME_NULL (0) comes from hardware keys, or from soft keyboards without a key event on
            // Enter; only Enter searches, but the event is consumed either way.
            case EditorInfo.IME_NULL:
                if (event == null || (event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN))
                    activity.doSearch("1");
                return true;
            case EditorInfo.IME_ACTION_SEARCH:
                activity.doSearch("1");
                return true;
        }
        return false;
    }
}
