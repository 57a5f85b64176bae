/*
 * Opens the comment editor for the dynamic shown on the square detail screen, passing the dynamic
 * id, the author's nickname and the fixed source value "102".
 */
package app.gamebox.index.callback;

import com.a3733.gamebox.bean.BeanSquareDetailHeads;
import com.a3733.gamebox.ui.index.Dynamic2SquareDetailActivity;
import com.a3733.gamebox.ui.user.PostCommentActivity;

import io.reactivex.functions.Consumer;

public class PostCommentConsumer implements Consumer<Object> {
    public final Dynamic2SquareDetailActivity activity;

    public PostCommentConsumer(Dynamic2SquareDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        BeanSquareDetailHeads.DataBean detail = activity.headData;
        // Before the header data has loaded there is nothing to reply to, so the event is dropped.
        if (detail == null) {
            return;
        }
        // The numeric id is passed as a string because startFromDynamic takes string arguments.
        String dynamicId = String.valueOf(detail.getDynamic().getId());
        // The reply nickname is the author's nickname, or null when the dynamic has no user.
        String replyNickname = detail.getDynamic().getUser() == null ? null : detail.getDynamic().getUser().getNickname();
        PostCommentActivity.startFromDynamic(activity.activity, dynamicId, replyNickname, String.valueOf(102));
    }
}
