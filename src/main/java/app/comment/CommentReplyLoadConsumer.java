/*
 * Starts sharing a comment. When a comment exists at the stored position, a loading indicator is
 * shown and share info is requested for the adapter's game. The comment is handed to
 * CommentShareCallback, which finishes the flow.
 */
package app.comment;

import com.a3733.gamebox.adapter.video.CommentDialogAdapter;
import com.a3733.gamebox.bean.cy.BeanComment;

import app.net.GameBoxApi;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

public class CommentReplyLoadConsumer implements Consumer<Object> {

    public final CommentDialogAdapter.ViewHolder holder;
    public final int position;

    public CommentReplyLoadConsumer(CommentDialogAdapter.ViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void accept(Object o) throws Exception {
        BeanComment comment = (BeanComment) holder.adapter.getItem(position);
        if (comment != null) {
            // Only CommentShareCallback dismisses this indicator, on either success or failure.
            ViewUtils.showLoading(holder.adapter.activity, "请稍等……");
            // The id sent comes from the adapter's game, not from the comment, and the preceding
            // argument is always the string "1".
            GameBoxApi.instance.getShareInfo(holder.adapter.activity, "1", holder.adapter.game.getId(),
                    new CommentShareCallback(holder, comment));
        }
    }

}
