/*
 * Handles a click on a comment's reply control. A signed-out user is sent to the login screen; a
 * signed-in user gets the adapter's text input dialog for the comment at the stored position.
 */
package app.comment;

import android.view.View;

import com.a3733.gamebox.adapter.video.CommentDialogAdapter;
import com.a3733.gamebox.ui.account.LoginActivity;

import app.session.AccountManager;

import io.reactivex.functions.Consumer;

public class CommentReplyClickConsumer implements Consumer<Object> {

    public final CommentDialogAdapter.ViewHolder holder;
    public final int position;

    public CommentReplyClickConsumer(CommentDialogAdapter.ViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (!AccountManager.instance.isLoggedIn()) {
            LoginActivity.startForResult(holder.adapter.activity);
            return;
        }
        // The dialog receives the parent of rlGroup rather than rlGroup itself, together with the
        // false flag and the row position.
        holder.adapter.initInputTextMsgDialog((View) holder.rlGroup.getParent(), false, position);
    }
}
