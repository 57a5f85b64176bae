/*
 * Opens the replies screen for one comment, using the activity held by the comments layout.
 */
package app.gamebox.home;

import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.user.CommentRepliesActivity;
import com.a3733.gamebox.widget.GameCommentsLayout;

import io.reactivex.functions.Consumer;

public class OpenRepliesConsumer implements Consumer<Object> {
    public final BeanComment comment;
    public final GameCommentsLayout commentsLayout;

    public OpenRepliesConsumer(GameCommentsLayout commentsLayout, BeanComment comment) {
        this.commentsLayout = commentsLayout;
        this.comment = comment;
    }

    @Override
    public void accept(Object unused) throws Exception {
        // The comment captured at construction is the one passed, so each list item needs its own
        // consumer.
        CommentRepliesActivity.start(commentsLayout.activity, comment);
    }
}
