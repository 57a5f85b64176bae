package app.player.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.util.LogUtil;
import com.a3733.gamebox.ui.player.PublishSearchActivity;

/**
 * Starts a search from page "1" on the IME search action or a hardware Enter; any action hides the
 * quick-search list.
 */
public class PublishSearchEditorActionListener implements TextView.OnEditorActionListener {
    public final PublishSearchActivity activity;

    public PublishSearchEditorActionListener(PublishSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        LogUtil.debug(activity.tag, "actionId=" + actionId + ", event=" + event);
        activity.layoutQuickSearch.setVisibility(View.GONE);
        switch (actionId) {
            case EditorInfo.IME_NULL: // 回车
                // IME_NULL is consumed even when the key is not Enter, but only an Enter press (or a
                // soft keyboard's action without a key event) searches.
                if (event == null || (event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    activity.search("1");
                }
                return true;
            case EditorInfo.IME_ACTION_SEARCH: // 搜索
                activity.search("1");
                return true;
        }
        return false;
    }
}
