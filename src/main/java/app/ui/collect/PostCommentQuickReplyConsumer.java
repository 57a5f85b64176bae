/*
 * Gates the quick-comment panel behind a two-minute cooldown. The cooldown is measured from the
 * time stored under post_comment_quick_replay in SettingsStore preferences.
 */
package app.ui.collect;

import app.session.SettingsStore;
import app.util.ToastUtil;

import com.a3733.gamebox.ui.user.PostCommentActivity;

import io.reactivex.functions.Consumer;

import java.util.Locale;

public class PostCommentQuickReplyConsumer implements Consumer<Object> {
    public final PostCommentActivity activity;

    public PostCommentQuickReplyConsumer(PostCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        long dv = System.currentTimeMillis() - SettingsStore.INSTANCE.prefs.getLong("post_comment_quick_replay", 0L);
        // Within 120000 ms it toasts the seconds left. For example, dv = 30500 gives (120000 -
        // 30500) / 1000 = 89 by integer division. A missing key reads as 0, so the check passes.
        if (dv < 2 * 60 * 1000) {
            ToastUtil.showToast(activity.activity,
                    String.format(Locale.CHINA, "请于%d秒后发布快捷评论 !", (2 * 60 * 1000 - dv) / 1000));
            return;
        }

        PostCommentActivity.refreshQuickCommonList(activity);
        // Otherwise it refreshes the quick list and flips the panel to the opposite of
        // rvQuickComment's current visibility.
        PostCommentActivity.switchInputPanel(activity, !activity.rvQuickComment.isShown());
    }
}
