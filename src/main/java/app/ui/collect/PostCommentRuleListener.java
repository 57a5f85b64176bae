/*
 * Rx click consumer that opens a new comment rule dialog on each emission, built on the activity's
 * activity field and shown right away.
 */
package app.ui.collect;

import com.a3733.gamebox.ui.user.PostCommentActivity;
import com.a3733.gamebox.widget.dialog.CommentRuleDialog;

import io.reactivex.functions.Consumer;

public class PostCommentRuleListener implements Consumer<Object> {
    public final PostCommentActivity activity;
    public PostCommentRuleListener(PostCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        new CommentRuleDialog(activity.activity).show();
    }
}
