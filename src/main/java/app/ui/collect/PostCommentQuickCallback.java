/*
 * Stores the time of a successful quick-comment fetch in shared preferences and loads the returned
 * list into the quick comment adapter; failures are ignored, so the old list and timestamp stay.
 */
package app.ui.collect;

import android.content.SharedPreferences;

import com.a3733.gamebox.bean.JBeanQuickCommon;
import com.a3733.gamebox.ui.user.PostCommentActivity;

import app.net.ApiCallback;
import app.session.SettingsStore;

public class PostCommentQuickCallback extends ApiCallback {
    public final PostCommentActivity activity;

    public PostCommentQuickCallback(PostCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        JBeanQuickCommon jBeanQuickCommon = (JBeanQuickCommon) object;
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor editor = SettingsStore.INSTANCE.prefs.edit();
        editor.putLong("quick_common_refresh_time", currentTimeMillis);
        // apply writes the preference asynchronously, so the UI thread is not blocked.
        editor.apply();
        activity.quickCommentAdapter.setData(jBeanQuickCommon.getData().getList());
    }

    @Override
    public void onFailure(int code, String msg) {

    }
}
