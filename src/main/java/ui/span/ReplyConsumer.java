/*
 * Rx click consumer that opens the replies screen for the stored comment, taking the launching
 * activity and an optional class id from the indented view.
 */
package ui.span;

import android.text.TextUtils;

import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.user.CommentRepliesActivity;
import com.a3733.gamebox.widget.floorview.IndentChildView;

import io.reactivex.functions.Consumer;

public class ReplyConsumer implements Consumer<Object> {

    public final BeanComment comment;
    public final IndentChildView view;

    public ReplyConsumer(IndentChildView view, BeanComment comment) {
        this.view = view;
        this.comment = comment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // A null or empty class id picks the two-argument start; any other id is passed through so
        // the replies screen receives it.
        if (TextUtils.isEmpty(view.classId)) {
            CommentRepliesActivity.start(view.activity, comment);
        } else {
            CommentRepliesActivity.start(view.activity, comment, view.classId);
        }
    }

}
