/*
 * On each emission of its stream, opens the comment input dialog of the detail screen's adapter,
 * passing null, false and -1 as the dialog's arguments.
 */
package app.player.listeners;

import com.a3733.gamebox.ui.player.RecommendDetailActivity;

import io.reactivex.functions.Consumer;

public class RecommendDetailCommentConsumer implements Consumer<Object> {
    public final RecommendDetailActivity activity;

    public RecommendDetailCommentConsumer(RecommendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.commentAdapter.initInputTextMsgDialog(null, false, -1);
    }
}
