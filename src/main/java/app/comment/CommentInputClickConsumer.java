package app.comment;

import android.view.View;

import com.a3733.gamebox.adapter.video.CommentDialogAdapter;
import com.a3733.gamebox.ui.account.LoginActivity;

import app.session.AccountManager;

import io.reactivex.functions.Consumer;

/**
 * Same gate as the reply click: login first, then the input dialog for this position.
 */
public class CommentInputClickConsumer implements Consumer<Object> {
    public final CommentDialogAdapter.ViewHolder holder;
    public final int position;

    public CommentInputClickConsumer(CommentDialogAdapter.ViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }


    @Override
    public void accept(Object o) throws Exception {
        // Without a login only LoginActivity starts; the user must click again afterwards.
        if (!AccountManager.instance.isLoggedIn()) {
            LoginActivity.startForResult(holder.adapter.activity);
            return;
        }
        holder.adapter.initInputTextMsgDialog((View) holder.rlGroup.getParent(), false, position);
    }
}
